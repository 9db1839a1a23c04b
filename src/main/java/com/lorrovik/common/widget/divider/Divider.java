/*
 * Draws a divider as a plain view filled with one background color, taken from the
 * customDividerColor XML attribute or else the dark divider color; the setter repaints by
 * resetting the background.
 */
package com.lorrovik.common.widget.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrovik.common.R;

/**
 * @desc 自定义View的分割线
 */
public final class Divider extends View {

    public int dividerColor;

    public Divider(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs is dropped and defStyleAttr becomes 0.
        this(context, null, 0, 6);
    }

    public Divider(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but forces defStyleAttr to 0.
        this(context, attrs, 0, 4);
    }

    // 掩码中的位表示对应参数使用默认值
    public Divider(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
        if ((mask & 2) != 0) {
            attrs = null;
        }
        //默认是暗色主题的分割线颜色
        dividerColor = ContextCompat.getColor(context, R.color.dividerDarkColor);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Divider);
        // If the attribute is absent, including when attrs is null, the dark color is used again.
        dividerColor = typedArray.getColor(R.styleable.Divider_customDividerColor, ContextCompat.getColor(context, R.color.dividerDarkColor));
        typedArray.recycle();
        this.setBackgroundColor(dividerColor);
    }

    /**
     * 获取分割线颜色
     */
    public final int getDividerColor() {
        return dividerColor;
    }

    /**
     * 设置分割线颜色
     */
    public final void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        // Changing the field alone does not repaint, so the background is reset too.
        this.setBackgroundColor(dividerColor);
    }

}
