/*
 * Adapts an image-load callback to a Kotlin coroutine Continuation: a load failure resumes it with
 * a failed Result.
 */
package app.image.transform;

import app.internal.ResultCalls;
import android.graphics.Bitmap;

import result.ResultKt2;
import result.Result;

import kotlin.coroutines.Continuation;

import load.ChainedException;

import request.ImageCallback;

public final class GlideLoadContinuation implements ImageCallback {
    public final Continuation continuation;

    public GlideLoadContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoadFailed(ChainedException error) {
        // A null error is replaced by a generic Exception, so the continuation still resumes with
        // a failure rather than a null cause.
        Object object = ResultCalls.constructor_impl(ResultKt2.createFailure(error
                == null ? new Exception("glide image load failed.") : error));
        continuation.resumeWith(object);
    }

    @Override
    public final void onImageReady(Object image) {
        Bitmap bitmap = (Bitmap) image;
    }
}
