/*
 * Builds a new anti-aliased stroke Paint in the crop screen view's border color on each invoke, so
 * drawing with it outlines a shape instead of filling it.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.CropScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 自定义View的边框画笔
 */
public final class CropScreenBorderPaint extends Lambda<Paint> implements Function0<Paint> {

    public final CropScreenView cropScreenView;

    public CropScreenBorderPaint(CropScreenView cropScreenView) {
        super(0);
        this.cropScreenView = cropScreenView;
    }

    @Override
    public final Paint invoke() {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.cropScreenView.borderColor);
        // STROKE draws only the outline; the width of 4 is in pixels and is centered on the
        // shape's edge.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);

        return paint;
    }
}
