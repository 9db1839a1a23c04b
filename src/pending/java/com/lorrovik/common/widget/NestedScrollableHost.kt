package com.lorrovik.common.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

// 事件拦截处理的父子级嵌套
class NestedScrollableHost(context: Context
) : FrameLayout(context) {

    var touchStartX = 0f
    var touchStartY = 0f
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Only the first child is checked; with no child every canScroll call returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Nearest ViewPager2 ancestor, or null if there is none; the tree is walked again on each
     * access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * direction takes ViewPager2 orientation values, 0 horizontal and 1 vertical. The offset has
     * the opposite sign of delta, so a positive delta checks scrolling with offset -1.
     */
    fun canScroll(delta: Float, direction: Int): Boolean {
        val offset = -delta.sign.toInt()
        return when (direction) {
            0 -> child?.canScrollHorizontally(offset) ?: false
            1 -> child?.canScrollVertically(offset) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a ViewPager2 ancestor, or when the child cannot scroll either way along its
        // axis, events pass through unchanged.
        parentViewPager?.apply {
            val parentOrientation = orientation

            // 检查子 View 在该方向上是否可以滚动。
            if (canScroll(-1f, parentOrientation) || canScroll(1f, parentOrientation)) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = e.x
                        touchStartY = e.y
                        // Claims the gesture on DOWN so the pager cannot take it before MOVE shows
                        // the direction.
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.x - touchStartX
                        val dy = e.y - touchStartY
                        val isVpHorizontal = parentOrientation == RecyclerView.HORIZONTAL

                        // 计算绝对偏移量
                        val scaledTouchSlop = touchSlop
                        // Motion along the pager axis is halved, so a horizontal pager yields only
                        // when horizontal motion exceeds twice the vertical. Example: dx 30, dy 20
                        // gives 15 and 20, which counts as perpendicular.
                        val scaledDx =
                            abs(dx) * if (isVpHorizontal) .5f else 1f
                        val scaledDy =
                            abs(dy) * if (isVpHorizontal) 1f else .5f
                        // Below the slop on both axes, the earlier disallow request stays in
                        // effect.
                        if (scaledDx > scaledTouchSlop || scaledDy > scaledTouchSlop) {
                            if (isVpHorizontal == (scaledDy > scaledDx)) {
                                // Gesture is perpendicular, allow all parents to intercept
                                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // Gesture is parallel, query child if movement in that direction is possible
                                if (canScroll(if (isVpHorizontal) dx else dy, parentOrientation)) {
                                    // Child can scroll, disallow all parents to intercept
                                    this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    // Child cannot scroll, allow all parents to intercept
                                    this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
