/*
 * Receives a loaded Bitmap and writes it as PNG to the given file. It then hands the file to
 * PathResolver with an img_cache directory under the app cache as target, and resumes the waiting
 * coroutine with the file. Any Exception along the way resumes the coroutine with that failure
 * instead.
 */
package com.lorrovik.common.helper;

import app.internal.ResultCalls;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.SafeContinuation;
import loadtarget.BitmapObserverBase;
import pathrequest.PathRequest;
import pathresolver.PathEntry;
import pathresolver.PathResolver;

public final class BitmapFileSaver extends BitmapObserverBase {
    public final File file;
    public final Context context;
    public final SafeContinuation continuation;

    public BitmapFileSaver(Context context, File file, SafeContinuation continuation) {
        this.file = file;
        this.context = context;
        this.continuation = continuation;
    }

    @Override // loadtarget.BitmapObserverBase
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        SafeContinuation continuation = this.continuation;
        Context context = this.context;
        File file = this.file;
        try {
            // try-with-resources closes the stream, flushing the PNG, before the file is queued
            // for PathResolver.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so compress ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PathRequest request = PathResolver.get(context);
            request.entries.add(new PathEntry(0, file));
            File cacheDir = new File(context.getCacheDir(), "img_cache");
            // The img_cache directory is created on demand when absent, before its path becomes
            // the request target.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            request.targetDir = cacheDir.getPath();
            request.callback = MediaTaskHelper.TYPE_IMAGE;
            request.launch();
            // The coroutine receives the file written above, not a path inside img_cache.
            continuation.resumeWith(ResultCalls.constructor_impl(file));
        } catch (Exception e) {
            continuation.resumeWith(ResultCalls.constructor_impl(ResultKt.createFailure(e)));
        }
    }
}
