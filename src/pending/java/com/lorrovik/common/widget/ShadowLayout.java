/*
 * Draws a rounded-rectangle drop shadow behind its children by painting a bitmap the size of the
 * view and installing it as the background. Shadow geometry comes either from XML attributes in
 * the constructor or from fixed dp values in setShadowColor. In both cases, padding equal to the
 * shadow radius plus the absolute offset keeps children inside the shadow area. shadowDirty, set
 * by setShadowColor, makes the next onLayout or onSizeChanged redraw the bitmap and clear the
 * flag. While invalidateShadowOnSizeChanged is true, onSizeChanged also redraws on any change to a
 * positive size.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import core.app.common.ColorRes;
import core.app.common.DimenRes;
import core.app.common.StyleableRes;
import core.tools.android.ext.util.AppUtils;

/**
 * @Desc 自定义阴影布局
 */
public class ShadowLayout extends FrameLayout {

    /**
     * 阴影颜色、圆角半经、阴影半径、阴影在x轴的偏移量、阴影在y轴的偏移量
     */
    public int shadowColor;
    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    /**
     * True by default, so every change to a positive size rebuilds the background bitmap.
     */
    public boolean invalidateShadowOnSizeChanged = true;
    /**
     * Cleared by whichever of onLayout or onSizeChanged redraws first.
     */
    public boolean shadowDirty = false;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ShadowLayout, 0, 0);
        if (typedArray != null) {
            try {
                // Radius, corner and color fall back to resource defaults when the attribute is
                // absent; both offsets default to 0.
                cornerRadius = typedArray.getDimension(StyleableRes.ShadowLayout_sl_cornerRadius, getResources().getDimension(DimenRes.default_corner_radius));
                shadowRadius = typedArray.getDimension(StyleableRes.ShadowLayout_sl_shadowRadius, getResources().getDimension(DimenRes.default_shadow_radius));
                shadowDx = typedArray.getDimension(StyleableRes.ShadowLayout_sl_dx, 0);
                shadowDy = typedArray.getDimension(StyleableRes.ShadowLayout_sl_dy, 0);
                shadowColor = typedArray.getColor(StyleableRes.ShadowLayout_sl_shadowColor, getResources().getColor(ColorRes.default_shadow_color));
            } finally {
                typedArray.recycle();
            }
        }
        // Example: shadowRadius 10px and dx 4px give 14px on both left and right; a dy of -4px
        // also gives 14px top and bottom, since the sign is dropped.
        int leftPadding = (int) (shadowRadius + Math.abs(shadowDx));
        int topPadding = (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(leftPadding, topPadding, leftPadding, topPadding);
    }


    /**
     * 通过颜色等信息来绘制阴影
     *
     * @param width  待绘制阴影的宽度
     * @param height 待绘制阴影的高度
     */
    public final void drawShadow(int width, int height) {
        float cornerRadius = this.cornerRadius;
        float shadowRadius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        int shadowColor = this.shadowColor;
        // A fresh bitmap is allocated on each call; createBitmap throws for a zero or negative
        // size, which onSizeChanged guards against.
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        // Example: width 200, shadowRadius 10 and dx 4 give left 14 and right 186 after the
        // adjustment below, matching the padding.
        RectF shadowRect = new RectF(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius);
        // Either sign shrinks the rect by |dy| at top and bottom alike; the shadow's direction
        // comes only from the offset given to setShadowLayer.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }
        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }
        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer shows.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.FILL);
        // In the layout editor preview no shadow layer is set, so the bitmap stays transparent.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        setBackground(new BitmapDrawable(getResources(), mBitmap));
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // Setting a color also resets the geometry to a 14dp radius, 8dp corners and 4dp offsets,
        // overriding XML values; padding becomes 18dp on every side.
        this.shadowRadius = AppUtils.dpToPx(getContext(), 14);
        this.cornerRadius = AppUtils.dpToPx(getContext(), 8);
        this.shadowDx = AppUtils.dpToPx(getContext(), 4);
        this.shadowDy = AppUtils.dpToPx(getContext(), 4);
        shadowDirty = true;
        int leftPadding = (int) (shadowRadius + Math.abs(shadowDx));
        int topPadding = (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(leftPadding, topPadding, leftPadding, topPadding);
        shadowDirty = true;
        // requestLayout leads to onLayout, where the dirty flag triggers the redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (shadowDirty) {
            shadowDirty = false;
            Log.i("ShadowLayout", "setBackgroundCompat...");
            // 阴影属性发生改变，重新绘制阴影
            drawShadow(right - left, bottom - top);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws when no background exists yet, when size changes always force it, or when
        // properties changed.
        if (w > 0 && h > 0 && (getBackground() == null || invalidateShadowOnSizeChanged || shadowDirty)) {
            shadowDirty = false;
            drawShadow(w, h);
        }
    }


    /**
     * 当视图的尺寸发生改变的时候是否需要重绘阴影
     */
    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    /**
     * Returning 0 keeps the bitmap background from imposing its own size as the view's minimum.
     */
    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }
}
