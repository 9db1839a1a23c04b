package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import core.app.common.ColorRes;
import core.app.common.StyleableRes;
import core.tools.android.ext.util.AppUtils;

import h.j.f.a;

/**
 * @Desc 这是一个中间带圆点的分割线
 */
public class DividerWidthCircle extends View {
    public Paint paint;
    // 圆的半径
    public float circleRadius;
    // 分割线的高度
    public float dividerHeight;
    // 画笔颜色
    public int dividerColor;
    // 圆点与分割线的间隙
    public float gap;

    public boolean withCircle;

    public DividerWidthCircle(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.DividerWidthCircle);
        // 分隔线与中间圆点的默认尺寸
        circleRadius = typedArray.getDimension(StyleableRes.DividerWidthCircle_circleRadius, AppUtils.dpToPx(getContext(), 2));
        dividerHeight = typedArray.getDimension(StyleableRes.DividerWidthCircle_dividerHeight, AppUtils.dpToPx(getContext(), 0.8f));
        dividerColor = typedArray.getColor(StyleableRes.DividerWidthCircle_dividerColor, a.c(getContext(), ColorRes.share_card_divider_color));
        withCircle = typedArray.getBoolean(StyleableRes.DividerWidthCircle_withCircle, true);
        // Every attribute is read before recycle(); the array must not be used after this.
        typedArray.recycle();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        // Round caps reach half a stroke width past each end point. The insets of dividerHeight in
        // onDraw keep them inside the view and clear of the dot.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (withCircle) {
            // 先绘制中间的圆点，然后绘制左右两部分线条
            float startX = dividerHeight;
            float stopY = getMeasuredHeight() / 2f;
            // Example: width 200px, radius 4, gap 5.2, line height 1 gives a left end of
            // 100-4-5.2-1=89.8, and the right line starts at 110.2.
            float leftStopX = (getMeasuredWidth() / 2f) - circleRadius - gap - dividerHeight;
            float rightStartX = (getMeasuredWidth() / 2f) + circleRadius + gap + dividerHeight;
            float endX = getMeasuredWidth() - dividerHeight;
            // 绘制中间的圆点
            paint.setStrokeWidth(0f);
            canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, circleRadius, paint);
            // 绘制左右两部线条
            paint.setStrokeWidth(dividerHeight);
            canvas.drawLine(startX, stopY, leftStopX, stopY, paint);
            canvas.drawLine(rightStartX, stopY, endX, stopY, paint);
        } else {
            float startX = dividerHeight;
            float stopY = getMeasuredHeight() / 2f;
            float endX = getMeasuredWidth() - dividerHeight;
            canvas.drawLine(startX, stopY, endX, stopY, paint);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 间隙系数，决定两个线段与中间圆点的间隙
        gap = circleRadius * 1.3f;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored. Height is the larger of the dot diameter and the line
        // height, cut to int. Example: 2dp and 0.8dp give 4dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) Math.max(circleRadius * 2, dividerHeight));
    }
}
