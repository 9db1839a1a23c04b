// CircleProgressBar (com.dinuscxj.progressbar): small stand-in written from the app's callers. A
// ProgressBar (progress, max) drawn as a grey ring with the done part as a coloured arc.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // No default style: the platform's progress bar style is indeterminate only, which would drop every progress.
        super(context, attrs, 0, 0);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        setIndeterminate(false);
    }

    public void setProgressStartColor(int color) {
        arc.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        track.setColor(color);
        invalidate();
    }

    /** The size the layout gives, as a plain view measures (the platform's 48 pixel bound would shrink the ring). */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, track);
        int max = getMax();
        if (max > 0) canvas.drawArc(bounds, -90, 360f * getProgress() / max, false, arc);
    }
}
