/*
 * Supplies a new anti-aliased Paint with all other settings at their defaults on each invoke.
 */
package app.ui.attach;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 画笔供应者，提供抗锯齿画笔
 */
public final class PlainAntiAliasPaint extends Lambda<Paint> implements Function0<Paint> {

    /**
     * The supplier holds no state, so one shared instance can serve every caller, and each call
     * still gets a separate Paint.
     */
    public final static PlainAntiAliasPaint INSTANCE = new PlainAntiAliasPaint();

    public PlainAntiAliasPaint() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }
}
