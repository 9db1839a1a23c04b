/*
 * Builds a bitmap Maybe: each subscription starts a Glide load of the stored string, and the
 * listener and target share that subscriber's emitter, so a failed load yields a placeholder
 * instead of an error.
 */
package app.audio.fade;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceBitmapSource implements MaybeOnSubscribe<Bitmap> {

   public final Context appContext;
   public final String resourceName;

   public ResourceBitmapSource(Context context, String str) {
      this.appContext = context;
      this.resourceName = str;
   }

   @Override
   public void subscribe(MaybeEmitter<Bitmap> observableEmitter) {
      Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
      RequestBuilder<Bitmap> asBitmap = Glide.with(this.appContext).asBitmap();
      // The listener must be attached before into(), which starts the request.
      asBitmap.listener(new ErrorFallbackListener(observableEmitter, this.appContext));
      asBitmap.load(this.resourceName);
      asBitmap.into(new DecodeEmitter(observableEmitter));
   }
}
