/*
 * A Glide target that emits each decoded bitmap as the success value of the RxJava Maybe emitter
 * it was built with.
 */
package com.example.app.image;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;

import io.reactivex.MaybeEmitter;

public final class ApiImportClickListener$SuccessCallback extends SimpleTarget<Bitmap> {
    public final MaybeEmitter<Bitmap> $emitter;

    public ApiImportClickListener$SuccessCallback(MaybeEmitter<Bitmap> emitter) {
        super();
        this.$emitter = emitter;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // A Maybe ends on its first terminal signal, so subscribers get this bitmap and not an
        // empty completion.
        this.$emitter.onSuccess(resource);
        this.$emitter.onComplete();
    }
}
