/*
 * Turns a failed Glide bitmap load into an error on the RxJava Maybe emitter it was built with,
 * and leaves successful loads to the request's target.
 */
package com.example.app.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import io.reactivex.MaybeEmitter;

public final class ApiImportClickListener$ErrorHandler implements RequestListener<Bitmap> {
    public final MaybeEmitter<Bitmap> $emitter;

    public ApiImportClickListener$ErrorHandler(MaybeEmitter<Bitmap> emitter) {
        this.$emitter = emitter;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Only the exception's message is kept, not the exception itself as the cause.
        this.$emitter.onError(new Throwable(exception.getMessage()));
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide go on to call the target, which emits the bitmap.
        return false;
    }
}
