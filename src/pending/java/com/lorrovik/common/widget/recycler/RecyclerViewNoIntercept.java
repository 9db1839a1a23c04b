package com.lorrovik.common.widget.recycler;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc RecyclerView不拦截触摸事件
 */
public final class RecyclerViewNoIntercept extends RecyclerView {

    /**
     * Passes null attributes, and there is no (Context, AttributeSet) constructor, so this view
     * cannot be inflated from XML.
     */
    public RecyclerViewNoIntercept(Context context) {
        super(context, null, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

}
