/*
 * Adapts a Glide bitmap target to an RxJava Maybe, forwarding each decoded bitmap Glide delivers
 * to the wrapped emitter as its success value.
 */
package app.audio.fade;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.MaybeEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeEmitter extends SimpleTarget<Bitmap> {

   public final MaybeEmitter<Bitmap> emitter;

   public DecodeEmitter(MaybeEmitter<Bitmap> observableEmitter) {
      super();
      this.emitter = observableEmitter;
   }

   @Override
   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      // Rejects a null bitmap with an exception before anything is emitted.
      Intrinsics.checkNotNullParameter(resource, "resource");
      this.emitter.onSuccess(resource);
      this.emitter.onComplete();
   }
}
