/*
 * Produces a square bitmap by decoding a drawable resource through the view's resources and
 * scaling it to the view's size.
 */
package app.common.support.callback;

import ui.ratingbar.drawable.tint.Drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorrovik.common.widget.CropScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookDisplayLambda extends Lambda<Bitmap> implements Function0<Bitmap> {
    public final CropScreenView view;

    public BookDisplayLambda(CropScreenView cropScreenView) {
        super(0);
        this.view = cropScreenView;
    }

    @Override
    public final Bitmap invoke() {
        Resources resources = this.view.getResources();
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, Drawables.ic_action_done);
        // The same size is passed as both width and height, so a size of 48 asks for a 48 by 48
        // bitmap.
        int i = this.view.size;
        return CropScreenView.scaleBitmap(this.view, decodeResource, i, i);
    }
}
