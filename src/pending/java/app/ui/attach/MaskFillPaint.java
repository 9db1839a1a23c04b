/*
 * Builds a new anti-aliased Paint that fills shapes in the mask view's fill color on each invoke,
 * as a no-argument Kotlin function.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.MaskView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 遮罩画笔，填充型
 */
public final class MaskFillPaint extends Lambda<Paint> implements Function0<Paint> {

    public final MaskView maskView;

    public MaskFillPaint(MaskView maskView) {
        super(0);
        this.maskView = maskView;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The color is read from the view when invoke runs, so each Paint reflects fillColor at
        // the moment it was built.
        paint.setColor(this.maskView.fillColor);
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }
}
