/*
 * Builds a new anti-aliased Paint that fills shapes in the crop screen view's fill color on each
 * invoke, as a no-argument Kotlin function.
 */
package app.ui.attach;

import android.graphics.Paint;

import com.lorrovik.common.widget.CropScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 自定义View的填充画笔
 */
public final class CropScreenFillPaint extends Lambda<Paint> implements Function0<Paint> {

    public final CropScreenView cropScreenView;

    public CropScreenFillPaint(CropScreenView cropScreenView) {
        super(0);
        this.cropScreenView = cropScreenView;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The color is read from the view when invoke runs, so later changes to fillColor reach
        // only Paints built after them.
        paint.setColor(this.cropScreenView.fillColor);

        // 设置为填充模式
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
