/*
 * A RecyclerView that, on every touch event, tells its nearest CoordinatorLayout ancestor not to
 * intercept. Item swipe gestures therefore stay with the list instead of being taken by an
 * enclosing bottom sheet.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * 对于嵌套在BottomSheet中的RecyclerView，且设置了Item滑动删除功能，在滑动删除期间，操作会被BottomSheet
 * 拦截事件，此处重写事件分发，在这里将CoordinatorLayout拦截事件的请求禁用即可。
 */
class BottomSheetConflictRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    var currentParent: ViewParent? = null

    // 向上查找最近的CoordinatorLayout
    private val coordinatorLayout: ViewParent? by lazy {
        currentParent = parent
        while (currentParent != null && currentParent !is CoordinatorLayout) {
            currentParent = currentParent?.parent
        }
        currentParent
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Repeated for every event because a ViewGroup clears this request when a new gesture
        // starts. It is sent to the CoordinatorLayout itself, so it and its ancestors stop
        // intercepting, but views between it and this list are left alone.
        coordinatorLayout?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
