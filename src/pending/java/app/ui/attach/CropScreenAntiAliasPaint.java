/*
 * Builds a new anti-aliased Paint in the crop screen view's background color on each invoke, as a
 * no-argument Kotlin function.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.CropScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 绘制背景的画笔
 */
public final class CropScreenAntiAliasPaint extends Lambda<Paint> implements Function0<Paint> {

    public final CropScreenView cropScreenView;

    public CropScreenAntiAliasPaint(CropScreenView cropScreenView) {
        super(0);
        this.cropScreenView = cropScreenView;
    }

    @Override
    public final Paint invoke() {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The color is read when invoke runs, and the style stays at Paint's default FILL.
        paint.setColor(this.cropScreenView.backgroundColor);

        return paint;
    }
}
