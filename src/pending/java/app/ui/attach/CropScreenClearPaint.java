/*
 * Builds a new anti-aliased Paint whose drawing clears the pixels beneath it, which makes
 * transparent areas in what was already drawn, on each invoke as a no-argument function.
 */
package app.ui.attach;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.lorrovik.common.widget.CropScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 在背景中挖去区域的画笔
 */
public final class CropScreenClearPaint extends Lambda<Paint> implements Function0<Paint> {

    public final CropScreenView cropScreenView;

    /**
     * The view is kept so that its clear color is read each time invoke runs.
     */
    public CropScreenClearPaint(CropScreenView cropScreenView) {
        super(0);
        this.cropScreenView = cropScreenView;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Once the CLEAR mode below is set, this color does not change the result, because drawn
        // pixels become fully transparent.
        paint.setColor(this.cropScreenView.clearColor);

        // 设置为挖去模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
