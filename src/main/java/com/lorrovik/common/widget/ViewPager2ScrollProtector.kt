/*
 * Watches each touch gesture passing through this frame and, once it has moved past 1.5 times the
 * touch slop on either axis, locks it as horizontal, vertical or mixed. A locked vertical gesture
 * stops the parent from intercepting, a horizontal one lets it intercept again, and a mixed one
 * decides on every move from the current fling speed. dispatchTouchEvent does this work;
 * onInterceptTouchEvent keeps the same state but always returns false, so children still get every
 * event. The lock and velocity tracker reset at each down, up and cancel.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * describe：解决 ViewPager2 在嵌套 RecyclerView 下的竖向滑动可能会触发横向滑动的保护器
 */
class ViewPager2ScrollProtector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Down position in this view's coordinates; every move measures its offset from here.
     */
    private var downX = 0f
    private var downY = 0f

    // 方向锁定相关
    private var scrollDirection = 0 // 0: 未定, 1: 横向，2: 竖向，3: 内部滚动
    /**
     * A gesture must move more than this on one axis before its direction is locked.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 1.5f
    /**
     * Created at each down and recycled at up, cancel or detach; null between gestures.
     */
    private var velocityTracker: VelocityTracker? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollDirection = 0
                downX = ev.x
                downY = ev.y
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply { addMovement(ev) }
                // 不要在 Down 事件放行整体 Parent，保持 Parent 的拦截状态，直到判定软方向
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                val dx = ev.x - downX
                val dy = ev.y - downY
                val absDx = kotlin.math.abs(dx)
                val absDy = kotlin.math.abs(dy)

                if (scrollDirection == 0 && (absDx > touchSlop || absDy > touchSlop)) {
                    // Locked once per gesture: dy must exceed dx × 2.414 for vertical, the reverse
                    // for horizontal, and anything between is mixed. dx 10, dy 30: 30 > 24.14,
                    // vertical. dx 20, dy 30: neither, mixed.
                    scrollDirection = if (absDy > absDx * 2.414f) 2 else if (absDx > absDy * 2.414f) 1 else 3
                }

                // The request is repeated on every move after locking, not just once; before
                // locking nothing is requested.
                when (scrollDirection) {
                    1 -> parent?.requestDisallowInterceptTouchEvent(false) // 横向
                    2 -> parent?.requestDisallowInterceptTouchEvent(true)  // 竖向
                    3 -> { // 内部自由滚动
                        // Units of 1000 give pixels per second, so the threshold is 800 px/s. If
                        // neither speed passes it, no request is made and the parent keeps its
                        // last setting.
                        velocityTracker?.computeCurrentVelocity(1000)
                        val vX = abs(velocityTracker?.xVelocity ?: 0f)
                        val vY = abs(velocityTracker?.yVelocity ?: 0f)
                        val threshold = 800f
                        if (vY > vX && vY > threshold) parent?.requestDisallowInterceptTouchEvent(true)
                        else if (vX > vY && vX > threshold) parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollDirection = 0
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        // The lock only changes the parent's intercept flag; the event itself always continues
        // through normal dispatch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Frees a tracker left by a gesture that never got its up or cancel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Mirrors the down, move and up handling of dispatchTouchEvent, but returning false means this
     * frame never takes a gesture from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollDirection = 0
                downX = ev.x
                downY = ev.y
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply { addMovement(ev) }
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                val dx = ev.x - downX
                val dy = ev.y - downY
                val absDx = abs(dx)
                val absDy = abs(dy)

                if (scrollDirection == 0 && (absDx > touchSlop || absDy > touchSlop)) {
                    scrollDirection = if (absDy > absDx * 2.414f) 2 else if (absDx > absDy * 2.414f) 1 else 3
                }

                if (scrollDirection == 3) {
                    velocityTracker?.computeCurrentVelocity(1000)
                    val vY = abs(velocityTracker?.yVelocity ?: 0f)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollDirection = 0
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return false
    }

}
