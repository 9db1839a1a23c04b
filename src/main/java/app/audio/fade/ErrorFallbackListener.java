/*
 * Watches a Glide bitmap request so that a failed load still gives the RxJava Maybe a value: the
 * bundled error placeholder is decoded from resources and emitted as success, while successful
 * loads are left to the target to deliver.
 */
package app.audio.fade;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.lorrovik.solnoro.R;
import io.reactivex.MaybeEmitter;

public final class ErrorFallbackListener implements RequestListener<Bitmap> {

   public final MaybeEmitter<Bitmap> emitter;
   public final Context context;

   public ErrorFallbackListener(MaybeEmitter<Bitmap> observableEmitter, Context context) {
      this.emitter = observableEmitter;
      this.context = context;
   }

   @Override
   public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
         boolean isFirstResource) {
      // Returning false lets Glide hand the bitmap on to the target, which does the emitting.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target,
         boolean isFirstResource) {
      // Fall back to the bundled placeholder image when loading fails
      this.emitter.onSuccess(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_download_error_holder));
      // False still lets Glide notify the target of the failure.
      return false;
   }
}
