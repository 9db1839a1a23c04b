/*
 * Builds a new anti-aliased stroke Paint in the mask view's border color each time it is invoked
 * as a no-argument Kotlin function.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.MaskView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaskBorderPaint extends Lambda<Paint> implements Function0<Paint> {

    public final MaskView maskView;

    public MaskBorderPaint(MaskView maskView) {
        // Passing 0 to the superclass sets the lambda's arity to match invoke, which takes no
        // arguments.
        super(0);
        this.maskView = maskView;
    }

    @Override
    public final Paint invoke() {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The color is read from the view when invoke runs, not when this object is built.
        paint.setColor(this.maskView.borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);

        return paint;
    }
}
