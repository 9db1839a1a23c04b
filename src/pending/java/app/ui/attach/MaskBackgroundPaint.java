/*
 * Builds a new anti-aliased Paint in the mask view's background color on each invoke, as a
 * no-argument Kotlin function.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.MaskView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 背景遮罩的画笔
 */
public final class MaskBackgroundPaint extends Lambda<Paint> implements Function0<Paint> {

    public final MaskView maskView;

    public MaskBackgroundPaint(MaskView maskView) {
        super(0);
        this.maskView = maskView;
    }

    @Override
    public final Paint invoke() {

        Paint paint = new Paint();
        // The color is read when invoke runs, and the style stays at Paint's default FILL.
        paint.setColor(this.maskView.backgroundColor);
        paint.setAntiAlias(true);
        return paint;
    }
}
