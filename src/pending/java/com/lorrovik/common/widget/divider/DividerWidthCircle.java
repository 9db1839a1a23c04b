package com.lorrovik.common.widget.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrovik.solnoro.R;
import com.app.common.util.DensityUtils;

/**
 * @desc 中间带小圆圈的分隔线
 */
public final class DividerWidthCircle extends View {


    public float circleRadius;
    public float dividerHeight;
    public float circleGap;
    public int dividerColor;
    public Paint paint;
    public boolean withCircle;

    public DividerWidthCircle(Context context) {
        this(context, null, 0, 0, 14);
    }

    public DividerWidthCircle(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12);
    }

    // 掩码中的位表示对应参数使用默认值
    public DividerWidthCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        if ((mask & 2) != 0) {
            attrs = null;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DividerWidthCircle);
        circleRadius = typedArray.getDimension(R.styleable.DividerWidthCircle_circleRadius, DensityUtils.dp2px(getContext(), 2.0F));
        dividerHeight = typedArray.getDimension(R.styleable.DividerWidthCircle_dividerHeight, DensityUtils.dp2px(getContext(), 0.8F));
        dividerColor = typedArray.getColor(R.styleable.DividerWidthCircle_dividerColor, ContextCompat.getColor(getContext(), R.color.share_card_divider_color));
        withCircle = typedArray.getBoolean(R.styleable.DividerWidthCircle_withCircle, true);
        typedArray.recycle();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        // Round caps extend each line end by half the stroke width.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (withCircle) {
            float y = getMeasuredHeight() / 2f;
            // Each end is inset by dividerHeight so the round caps stay inside the view.
            float lineStopX = 0 + dividerHeight;
            // Width 100, radius 2, gap 2.6, height 0.8: the left line stops at 44.6 and the right
            // starts at 55.4.
            float circleLineStopX = getMeasuredWidth() / 2f - circleRadius - circleGap - dividerHeight;
            float circlelineStartX = getMeasuredWidth() / 2f + circleRadius + circleGap + dividerHeight;
            float linestartX = getMeasuredWidth() - dividerHeight;
            // Hairline stroke, so the circle is not enlarged by the line width from a previous
            // draw.
            paint.setStrokeWidth(0);
            canvas.drawCircle(getMeasuredWidth() / 2f, y, circleRadius, paint);
            paint.setStrokeWidth(dividerHeight);
            canvas.drawLine(lineStopX, y, circleLineStopX, y, paint);
            canvas.drawLine(circlelineStartX, y, linestartX, y, paint);
        } else {
            float y = getMeasuredHeight() / 2f;
            float lineStopX = 0 + dividerHeight;
            float linestartX = getMeasuredWidth() - dividerHeight;
            canvas.drawLine(lineStopX, y, linestartX, y, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // circleGap is only set here, so onDraw depends on layout having run.
        this.circleGap = circleRadius * 1.3f;
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored; the view is as tall as the circle or the line, whichever is
        // larger. With the defaults this is 4dp.
        measureHeight = (int) Math.max(circleRadius * 2, dividerHeight);
        setMeasuredDimension(width, measureHeight);
    }

}
