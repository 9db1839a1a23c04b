/*
 * Keeps an enclosing CoordinatorLayout from taking over gestures that start in this list: every
 * touch dispatch first asks the nearest CoordinatorLayout ancestor not to intercept, then the
 * event is handled as a normal RecyclerView.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * @desc 解决 BottomSheet 中 RecyclerView 包含的其它滚动衍生的手势冲突
 */
class BottomSheetConflictRecyclerView : RecyclerView {

    private var currentParent: ViewParent? = null


    /**
     * Walks up the parent chain on first touch and caches the result; it is null when no ancestor
     * is a CoordinatorLayout, so the request does nothing.
     */
    private val coordinatorLayout by lazy {
        var i = ZERO_INDEX
        currentParent = parent
        while (currentParent != null && currentParent !is CoordinatorLayout) {
            currentParent = currentParent?.parent
        }
        currentParent
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // 禁止 CoordinatorLayout 拦截触摸事件
        coordinatorLayout?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    companion object {

        const val ZERO_INDEX = 0
    }
}
