/*
 * Saves bitmaps as PNG files into a public Pictures subfolder named after the app, empties several
 * cache folders, and maps image keys to files in an internal image cache. On Android 10 and above,
 * saving inserts a MediaStore entry flagged as pending, writes to it, then clears the flag. Below
 * that it writes the file directly and runs a media scan. The result is reported through an RxJava
 * SingleEmitter. Each clear method deletes its folder's contents and then calls onComplete. Cache
 * paths are the MD5 hex of a key under cacheDir/img_cache, which getCacheImageDir creates on
 * demand and clearImageCache removes.
 */
package app.clipboard;

import com.lorrovik.solnoro.R;
import com.app.notes.constants.NoteReviewSource;
import com.lib.commons.codec.digest.DigestUtils;
import app.trace.IdGenerator;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.apache.commons.codec.binary.Hex;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * 缓存处理类
 */
public final class MediaCache {
    /**
     * Shared instance that the static clear methods use to reach deleteRecursively.
     */
    public static final MediaCache INSTANCE = new MediaCache();

    /**
     * 将图片保存到公共图片目录下以应用名命名的文件夹中。
     *
     * @param app         Application
     * @param imageName   作为文件名的一个组成部分，为空白时不加入文件名。
     * @param imageType   作为文件名的一个组成部分，标记图片所属的类型。
     * @param bitmap      The bitmap
     * @param callback    保存成功后的图片路径或失败的Throwable
     * @throws FileNotFoundException 无法打开输出文件时
     */
    public static void saveImage(Application app, String imageName, NoteReviewSource.ObtainImageType imageType, Bitmap bitmap, final SingleEmitter<String> callback) throws FileNotFoundException {
        // Relative path handed to MediaStore as RELATIVE_PATH, in the form Pictures/<app name>.
        final String cn_lists_path = Environment.DIRECTORY_PICTURES + File.separator + app.getString(R.string.app_name);
        // The directory is created on every Android version, but on Android 10 and above it is
        // only used to build the path that is reported back.
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // The name only changes once per second, so two saves with the same name and type in the
        // same second produce the same title.
        String timeString = DateUtilsKt.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");

        String title;
        // With imageName "note", the title becomes IMG_<mapped type>_note_<timestamp>.png. A blank
        // name drops the middle part.
        if (!StringsKt.isBlank(imageName)) {
            title = new StringBuilder().append("IMG_").append(NoteReviewSource.IMAGE_TYPE_MAP.get(imageType)).append('_').append(imageName).append('_').append(timeString).append(".png").toString();
        } else {
            title = new StringBuilder().append("IMG_").append(NoteReviewSource.IMAGE_TYPE_MAP.get(imageType)).append('_').append(timeString).append(".png").toString();
        }
        // Android 10 及以上通过 MediaStore 写入
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Ref.ObjectRef<OutputStream> imageOut2 = new Ref.ObjectRef();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, cn_lists_path);
            // A pending flag of 1 keeps the entry hidden from other apps until the bitmap has been
            // written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            ContentResolver resolver = app.getContentResolver();
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If insert returns null, no stream is opened and the error branch below reports the
            // failure.
            imageOut2.element = imageUri != null ? resolver.openOutputStream(imageUri) : null;

            OutputStream imageOut;
            if ((imageOut = (OutputStream) imageOut2.element) != null) {
                OutputStream it = imageOut;
                Throwable cause = null;
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it);
                } catch (Throwable e) {
                    cause = e;
                    throw e;
                } finally {
                    // closeFinally always closes the stream; when the compress step threw, a
                    // failure while closing is attached to that original error.
                    CloseableKt.closeFinally(it, cause);
                }
            }

            // The values are cleared so the update below changes only the pending flag and not the
            // name or path.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);

            if (imageUri != null) {
                resolver.update(imageUri, values, null, null);
                // The reported path is assembled from dirFile and title rather than read back from
                // the MediaStore entry.
                callback.onSuccess(new File(dirFile, title).getPath());
            } else {
                // This failure is delivered through the emitter, while exceptions from opening or
                // writing propagate to the caller.
                callback.onError(new Exception("imageUri is null"));

            }
        } else {
            File file = new File(dirFile, title);
            // If the file cannot be opened, FileNotFoundException is thrown to the caller and the
            // callback is never invoked.
            FileOutputStream imageOut = new FileOutputStream(file);
            Throwable cause = null;
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(imageOut, cause);
            }

            // Scanning lets media apps index the new file; no completion listener is registered.
            MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, new String[]{"image/png"}, null);
            callback.onSuccess(file.getPath());

        }
    }

    public static void logError(Throwable e) {
        // Only the exception message is logged, not its stack trace.
        Log.e("rq", new StringBuilder().append("clear pictures of matisse failed. cause: ").append(e.getMessage()).toString());
    }

    public static void clearMatisseCache(Context context, final CompletableEmitter callback) {
        // Only direct children are deleted, and a non-empty subfolder stays because File.delete
        // fails on it without reporting an error.
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "matisse");
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }

        callback.onComplete();
    }

    public static void clearExternalFiles(Context context, final CompletableEmitter callback) {
        // Deletes the direct children of the app's external files root; as above, non-empty
        // subfolders remain.
        File dir = context.getApplicationContext().getExternalFilesDir(null);
        if (dir != null) {
            File[] files = dir.listFiles();
            for (File f : files) {
                f.delete();
            }
        }

        callback.onComplete();
    }

    public static void clearUploadCache(Context context, final CompletableEmitter callback) {
        File dirFile = new File(context.getCacheDir(), "upload");
        // Creating the folder first means the steps below always act on an existing directory. The
        // directory itself is then deleted as well, so on completion the folder no longer exists.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String cacheDir = dirFile.getPath();
        File file = new File(cacheDir);
        if (file.isFile()) {
            file.delete();
        } else {
            File[] files = file.listFiles();
            if (files != null) {
                for (File it : files) {
                    INSTANCE.deleteRecursively(it.getPath());
                }
            }

            file.delete();
        }

        callback.onComplete();
    }

    public static void clearImageCache(Context context, final CompletableEmitter callback) {
        // Same directory as getCacheImageDir, which recreates it on its next use. Files from
        // getTempFile and getCacheFile are removed here too.
        File dirFile = new File(context.getCacheDir(), "img_cache");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String cacheDir = dirFile.getPath();
        File file = new File(cacheDir);
        if (file.isFile()) {
            file.delete();
        } else {
            File[] files = file.listFiles();
            if (files != null) {
                for (File it : files) {
                    INSTANCE.deleteRecursively(it.getPath());
                }
            }

            file.delete();
        }

        callback.onComplete();
    }

    public static void clearApkCache(Context context, final CompletableEmitter callback) {
        // Same clearing steps as clearUploadCache, applied to an apk folder in the external cache
        // directory.
        File dirFile = new File(context.getExternalCacheDir(), "apk");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String cacheDir = dirFile.getPath();
        File file = new File(cacheDir);
        if (file.isFile()) {
            file.delete();
        } else {
            File[] files = file.listFiles();
            if (files != null) {
                for (File it : files) {
                    INSTANCE.deleteRecursively(it.getPath());
                }
            }

            file.delete();
        }

        callback.onComplete();
    }

    public final String getCachePath(Context context, String image) {
        File cacheDir = getCacheImageDir(context);
        // The MD5 digest encoded as hex is always 32 characters, so any key becomes a fixed-length
        // file name, and the same key always maps to the same path; getCacheFile computes the same
        // name.
        String hash = new String(Hex.encodeHex(DigestUtils.md5(image)));
        return new File(cacheDir, hash).getPath();
    }

    public final File getCacheFile(Context context, String image) {
        File cacheDir = getCacheImageDir(context);
        String hash = new String(Hex.encodeHex(DigestUtils.md5(image)));
        return new File(cacheDir, hash);
    }

    public final File getCacheImageDir(Context context) {
        File dirFile = new File(context.getCacheDir(), "img_cache");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        return dirFile;
    }

    /**
     * Returns only the result of the last delete. A failed child delete leaves the directory
     * non-empty, so that final delete returns false. A path that does not exist has no children
     * and returns false.
     */
    public final boolean deleteRecursively(String fileOrDirectory) {
        File file = new File(fileOrDirectory);
        if (file.isFile()) {
            return file.delete();
        } else {
            File[] files = file.listFiles();
            if (files != null) {
                for (File it : files) {
                    INSTANCE.deleteRecursively(it.getPath());
                }
            }

            return file.delete();

        }
    }

    public final File getTempFile(Context context, String extension) {
        // Only the File object is created, not the file on disk. Because it lives under img_cache,
        // clearImageCache removes it.
        return new File(getCacheImageDir(context), IdGenerator.nextId() + "." + extension);
    }
}
