/*
 * Starts one Glide bitmap load for each Maybe subscription, with the Application as the Glide
 * context and the string as the model. Load failures reach the emitter through the error listener,
 * and the decoded bitmap reaches it through the success target.
 */
package com.example.app.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.app.Application;
import android.graphics.Bitmap;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class ApiImportClickListener implements MaybeOnSubscribe<Bitmap> {
    public final Application database;
    public final String isLoading2;

    public ApiImportClickListener(Application application, String s) {
        this.database = application;
        this.isLoading2 = s;
    }

    @Override
    public void subscribe(MaybeEmitter<Bitmap> emitter) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this.database).asBitmap();
        requestBuilder.listener(new ApiImportClickListener$ErrorHandler(emitter));
        requestBuilder.load(this.isLoading2);
        // into starts the request, so the listener and the model must be set on the builder before
        // this call.
        requestBuilder.into(new ApiImportClickListener$SuccessCallback(emitter));
    }
}
