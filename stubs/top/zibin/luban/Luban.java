// Small stand-in for Luban (top.zibin.luban) image compression: scales each image down by a
// power of two until its long side is under 1280 px and re-encodes it as JPEG into the target dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
  private final Context context;
  private final List<File> files = new ArrayList<>();
  private String targetDir;
  private int ignoreBy = 100;

  private Luban(Context context) {
    this.context = context;
  }

  public static Luban with(Context context) {
    return new Luban(context);
  }

  public Luban load(File file) {
    files.add(file);
    return this;
  }

  public Luban load(String path) {
    return load(new File(path));
  }

  public Luban setTargetDir(String targetDir) {
    this.targetDir = targetDir;
    return this;
  }

  /** Files smaller than this many KB are returned as they are. */
  public Luban ignoreBy(int sizeKb) {
    this.ignoreBy = sizeKb;
    return this;
  }

  /** Compresses every loaded file on the calling thread and returns the results in order. */
  public List<File> get() throws IOException {
    List<File> out = new ArrayList<>();
    for (File f : files) out.add(compress(f));
    return out;
  }

  private File compress(File source) throws IOException {
    if (source.length() <= ignoreBy * 1024L) return source;
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(source.getPath(), bounds);
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source;
    int sample = 1;
    while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inSampleSize = sample;
    Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), opts);
    if (bitmap == null) return source;
    File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
    dir.mkdirs();
    File target = new File(dir, "luban_" + System.nanoTime() + ".jpg");
    try (OutputStream os = new FileOutputStream(target)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
    } finally {
      bitmap.recycle();
    }
    return target;
  }
}
