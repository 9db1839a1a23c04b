/*
 * Supplies a bitmap by decoding an app resource, saving it as a PNG file, recording that file in a
 * file-store session and reporting the file, or the failure, through a coroutine continuation. The
 * constructor only stores the context, target file and continuation that loadData later reads;
 * onDataReady just casts its argument.
 */
package com.lorrovik.common.helper;

import app.internal.ResultCalls;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapDataFetcher implements fetcher.DataFetcher<Bitmap> {

  public final Context                        context;
  public final File                           outputFile;
  public final kotlin.coroutines.Continuation<File>  continuation;

  public BitmapDataFetcher(Context context, File outputFile,
      coroutines.ContinuationHandle continuation) {
    this.context = context;
    this.continuation = continuation;
    this.outputFile = outputFile;
  }

  @Override
  public final void onDataReady(Object data, callbacks.Callback callback) {
    Bitmap bitmap = (Bitmap) data;
  }

  // Writes a bundled drawable to the output file, hands it to the file store and resumes with the file
  @Override
  public final void loadData(final requests.DataCallback dataCallback) {
    kotlin.coroutines.Continuation<File> continuation = this.continuation;
    Context context = this.context;

    try {
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131231068);
      File outputFile = this.outputFile;
      // The try-with-resources block closes the stream before the session step, so the PNG is
      // fully written when the file is registered.
      try (FileOutputStream out = new FileOutputStream(outputFile)) {
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }

      filestore.FileManager.Session session = filestore.FileManager.getSession(context);
      session.files.add(new filestore.FileEntry(outputFile));
      File file = new File(context.getCacheDir(), "img_cache");
      if (!file.exists()) {
        file.mkdirs();
      }
      session.path = file.getPath();
      session.type = Kind.IMAGE;
      session.save();

      continuation.resumeWith(app.internal.ResultCalls.constructor_impl(outputFile));
    } catch (Exception e) {
      continuation.resumeWith(app.internal.ResultCalls.constructor_impl(kotlin.ResultKt.createFailure(e)));
    }
  }

}
