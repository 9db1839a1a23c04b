/*
 * A RecyclerView built from code only, with no XML attributes, that never intercepts touches, so
 * each gesture goes to its child views.
 */
package com.lorrovik.common.widget.recycler

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 禁用 RecyclerView 事件拦截,触摸事件可以正常传递给子 View
 */
class RecyclerViewNoIntercept(context: Context) : RecyclerView(context, null, 0) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
