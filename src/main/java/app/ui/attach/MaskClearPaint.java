/*
 * Builds a new anti-aliased Paint that erases whatever it is drawn over, taking the mask view's
 * clear color, each time it is invoked as a no-argument function.
 */
package app.ui.attach;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.lorrovik.common.widget.MaskView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaskClearPaint extends Lambda<Paint> implements Function0<Paint> {

    public final MaskView maskView;

    public MaskClearPaint(MaskView maskView) {
        super(0);
        this.maskView = maskView;
    }

    @Override
    public final Paint invoke() {

        Paint paint = new Paint();
        paint.setColor(this.maskView.clearColor);
        paint.setAntiAlias(true);
        // Under CLEAR, drawn pixels become fully transparent whatever the source color is, so
        // shapes drawn with this paint cut holes in the layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
