/*
 * Builds the Paint for one MaskView drawing role, chosen by kind. Each invoke returns a new Paint
 * and reads its color from the view at that moment. Kind 0 gives an anti-aliased fill in the
 * control-point color, kind 1 an eraser and kind 2 a solid border fill. Any other kind gives a
 * stroked outline in the unmarked color.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.lorrovik.common.widget.MaskView;

public final class MaskPaintFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MaskView view;

    public MaskPaintFactory(MaskView maskView, int i) {
        this.kind = i;
        this.view = maskView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MaskView maskView = this.view;
        switch (i) {
            case 0:
                int i2 = MaskView.DEFAULT_OFFSET;
                Paint paint = new Paint();
                paint.setColor(maskView.controlPointColor);
                paint.setAntiAlias(true);
                return paint;
            case 1:
                int i3 = MaskView.DEFAULT_OFFSET;
                Paint paint2 = new Paint();
                paint2.setColor(maskView.clearColor);
                paint2.setAntiAlias(true);
                // CLEAR mode sets the destination pixels under the drawn shape to transparent, so
                // this paint cuts holes into what is already on the canvas or layer.
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                return paint2;
            case 2:
                int i4 = MaskView.DEFAULT_OFFSET;
                Paint paint3 = new Paint();
                paint3.setAntiAlias(true);
                paint3.setColor(maskView.borderColor);
                paint3.setStyle(Paint.Style.FILL);
                return paint3;
            default:
                int i5 = MaskView.DEFAULT_OFFSET;
                Paint paint4 = new Paint();
                paint4.setAntiAlias(true);
                paint4.setColor(maskView.unMarkColor);
                paint4.setStyle(Paint.Style.STROKE);
                // The stroke width is a fixed pixel value and is not scaled by display density.
                paint4.setStrokeWidth(4.0f);
                return paint4;
        }
    }
}
