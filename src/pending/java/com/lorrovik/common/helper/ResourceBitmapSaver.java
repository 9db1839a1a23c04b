/*
 * Image-load callback that, on a load error, decodes a drawable bundled with the app and saves it
 * as PNG to the given file. It then passes the file to PathResolver targeting an img_cache
 * directory in the app cache, and resumes the waiting coroutine with the file. Exceptions during
 * that work resume the coroutine with the failure. onLoaded only casts its argument and does not
 * touch the continuation.
 */
package com.lorrovik.common.helper;

import app.internal.ResultCalls;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.SafeContinuation;
import loadcallback.ImageCallback;
import loaderror.ChainedException;
import pathrequest.PathRequest;
import pathresolver.PathEntry;
import pathresolver.PathResolver;

public final class ResourceBitmapSaver implements ImageCallback {
    public final Context context;
    public final SafeContinuation continuation;
    public final File file;

    public ResourceBitmapSaver(Context context, File file, SafeContinuation continuation) {
        this.context = context;
        this.continuation = continuation;
        this.file = file;
    }

    // On load failure, a drawable bundled with the app is saved instead.
    @Override // loadcallback.ImageCallback
    public final void onError(ChainedException ex) {
        SafeContinuation continuation = this.continuation;
        Context context = this.context;
        try {
            // decodeResource returns null if the resource cannot be decoded. compress would then
            // throw NullPointerException, which the catch below turns into a failed result.
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 2131231097);
            File file = this.file;
            // The stream is closed before the file is queued, so PathResolver sees the complete
            // PNG.
            try (FileOutputStream out = new FileOutputStream(file)) {
                decodeResource.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PathRequest request = PathResolver.get(context);
            request.entries.add(new PathEntry(0, file));
            File cacheDir = new File(context.getCacheDir(), "img_cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            request.targetDir = cacheDir.getPath();
            // The request is tagged with TYPE_PLACEHOLDER_IMAGE, whereas BitmapFileSaver passes
            // TYPE_IMAGE for a successfully loaded bitmap.
            request.callback = MediaTaskHelper.TYPE_PLACEHOLDER_IMAGE;
            request.launch();
            // The continuation is resumed with the placeholder file, so the caller gets a file
            // result even though the original load failed.
            continuation.resumeWith(ResultCalls.constructor_impl(file));
        } catch (Exception e) {
            continuation.resumeWith(ResultCalls.constructor_impl(ResultKt.createFailure(e)));
        }
    }

    @Override // loadcallback.ImageCallback
    public final void onLoaded(Object o) {
        Bitmap bitmap = (Bitmap) o;
    }
}
