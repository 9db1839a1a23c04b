/*
 * A plain View whose background is the black_divider_color resource. Every constructor applies it,
 * so the line's thickness and length come only from its layout parameters.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorrovik.common.R;

/**
 * @desc : 通用分割线控件
 */
public class Divider extends View {

    public Divider(Context context) {
        super(context);
        init(context);
    }

    public Divider(Context context, @Nullable AttributeSet attrs) {
        super( context, attrs );
        init(context);
    }


    public Divider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        init(context);
    }


    private void init(Context context) {
        setBackgroundResource( R.color.black_divider_color );
    }
}
