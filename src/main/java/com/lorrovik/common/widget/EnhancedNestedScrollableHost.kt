/*
 * Wraps a single child placed inside a ViewPager2 and decides, gesture by gesture, whether that
 * pager may intercept touches. onInterceptTouchEvent hands each event to handleIntercept while a
 * ViewPager2 ancestor exists. handleIntercept records the down point and velocity, classifies the
 * drag once as horizontal, vertical or ambiguous after it passes an enlarged slop, and then calls
 * requestDisallowInterceptTouchEvent on the direct parent. That call depends on whether the drag
 * matches the child's inferred orientation and whether the child can still scroll that way. The
 * result returned from interception is the FrameLayout one, unchanged.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * @desc 一个增强型的嵌套滑动容器，用于解决不同方向 Pager 间（尤其是水平与垂直）的滑动冲突，
 *       支持多种 RecyclerView 布局管理器，并针对快速/缓慢滑动进行区分处理。
 */
class EnhancedNestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * The system slop is scaled by 1.5, so a slop of 16 px becomes 24 px before a drag direction
     * is fixed.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * SlopMultiplier
    private var velocityTracker: VelocityTracker? = null
    /**
     * Holds one of the Direction constants. It stays fixed from the first move past the slop until
     * up or cancel, so each gesture is classified once.
     */
    private var touchDirection = Direction.NONE

    /**
     * Only the first child is consulted. With no child, every scroll check reports false.
     */
    private val child: View? get() = if (childCount > 0) this.getChildAt(0) else null

    /**
     * 检查子视图在指定方向上是否可以滚动。
     * @param delta 滚动偏移量，用于判断滚动方向。
     * @param orientation 要检查的滚动方向 (ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL)。
     * @return Boolean 如果子视图可以滚动，返回 true；否则返回 false。
     */
    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // Content moves opposite to the finger. A rightward drag (positive delta) therefore asks
        // whether the child can scroll toward its start (direction -1). A zero delta checks
        // direction 0.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> this.child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> this.child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    /**
     * Walks up through every View ancestor, not just the direct parent, and returns the nearest
     * ViewPager2.
     */
    private fun findParentViewPager(): ViewPager2? {
        var controlView: View? = parent as? View
        while (controlView != null) {
            if (controlView is ViewPager2) return controlView
            controlView = controlView.parent as? View
        }
        return null
    }

    /**
     * 获取默认的滚动方向。
     * @return 如果父级是 ViewPager2，则返回其方向，否则默认为垂直。
     */
    private fun defaultOrientation(): Int {
        return findParentViewPager()?.orientation ?: ViewPager2.ORIENTATION_VERTICAL
    }

    /**
     * 推断子视图期望的滚动方向：优先使用 RecyclerView 布局管理器的方向，
     * 否则根据子视图可滚动的方向判断，无法判断时使用默认方向。
     */
    private fun View.getIntendedOrientation(): Int {
        // For a RecyclerView with one of the three listed layout managers, the manager's
        // orientation decides. Other managers fall through to the scroll checks.
        if (this is RecyclerView) {
            val orientation = when (val manager = layoutManager) {
                is LinearLayoutManager ->
                    if (manager.orientation == RecyclerView.HORIZONTAL) ViewPager2.ORIENTATION_HORIZONTAL
                    else ViewPager2.ORIENTATION_VERTICAL
                is GridLayoutManager ->
                    if (manager.orientation == RecyclerView.HORIZONTAL) ViewPager2.ORIENTATION_HORIZONTAL
                    else ViewPager2.ORIENTATION_VERTICAL
                is StaggeredGridLayoutManager ->
                    if (manager.orientation == RecyclerView.HORIZONTAL) ViewPager2.ORIENTATION_HORIZONTAL
                    else ViewPager2.ORIENTATION_VERTICAL
                else -> null
            }
            if (orientation != null) return orientation
        }
        // Otherwise current scrollability decides. Exactly one scrollable axis picks that axis.
        // Both or neither fall back to the pager's orientation, or to vertical when there is no
        // pager.
        val canScrollHorizontal = this.canScrollHorizontally(-1) || this.canScrollHorizontally(1)
        val canScrollVertical = this.canScrollVertically(-1) || this.canScrollVertically(1)
        return when {
            canScrollHorizontal && !canScrollVertical -> ViewPager2.ORIENTATION_HORIZONTAL
            !canScrollHorizontal && canScrollVertical -> ViewPager2.ORIENTATION_VERTICAL
            else -> defaultOrientation()
        }
    }

    /**
     * Releases a tracker left by a gesture that never reached up or cancel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 仅在父容器为 ViewPager2 时进行处理，否则交由父类处理
        if (findParentViewPager() == null) {
            return super.onInterceptTouchEvent(ev)
        }

        handleIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleIntercept(ev: MotionEvent) {
        // This is recomputed on every event, so a change in the child's scroll extent affects the
        // current gesture.
        val intendedOrientation = this.child?.getIntendedOrientation() ?: defaultOrientation()

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDirection = Direction.NONE
                startX = ev.x
                startY = ev.y
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(ev)
                // Keeps the pager from intercepting at the start of every gesture until the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                val dx = ev.x - startX
                val dy = ev.y - startY
                val touchSlopWithDirectionBias = touchSlop
                val shouldDecide = abs(dx) > touchSlopWithDirectionBias || abs(dy) > touchSlopWithDirectionBias
                if (touchDirection == Direction.NONE && shouldDecide) {
                    touchDirection = when {
                        // One axis must exceed the other by a factor of 2.414. With dx 10 and dy
                        // 30 the drag is vertical, since 30 > 24.14. With dx 20 and dy 30 it is
                        // ambiguous.
                        abs(dy) > abs(dx) * DirectionBiasThreshold -> Direction.VERTICAL
                        abs(dx) > abs(dy) * DirectionBiasThreshold -> Direction.HORIZONTAL
                        else -> Direction.AMBIGUOUS
                    }
                }

                when (touchDirection) {
                    Direction.NONE -> parent.requestDisallowInterceptTouchEvent(true)
                    // A drag along the child's own axis keeps the pager out while the child can
                    // still scroll that way. At the child's edge, or on the cross axis, the pager
                    // may intercept.
                    Direction.HORIZONTAL -> {
                        if (intendedOrientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                            parent.requestDisallowInterceptTouchEvent(canChildScroll(dx, intendedOrientation))
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    Direction.VERTICAL -> {
                        if (intendedOrientation == ViewPager2.ORIENTATION_VERTICAL) {
                            parent.requestDisallowInterceptTouchEvent(canChildScroll(dy, intendedOrientation))
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Ambiguous drags are decided by speed. The pager is held off only when
                    // velocity along the child's axis exceeds 1000 px/s and beats the other axis,
                    // e.g. vx 1500 and vy 800 for a horizontal child.
                    Direction.AMBIGUOUS -> {
                        // Passing 1000 gives velocities in pixels per second, matching
                        // FastScrollVelocity.
                        velocityTracker?.computeCurrentVelocity(1000)
                        val vx = abs(velocityTracker?.xVelocity ?: 0f)
                        val vy = abs(velocityTracker?.yVelocity ?: 0f)
                        val isFastScroll = when (intendedOrientation) {
                            ViewPager2.ORIENTATION_HORIZONTAL -> vx > FastScrollVelocity && vx > vy
                            ViewPager2.ORIENTATION_VERTICAL -> vy > FastScrollVelocity && vy > vx
                            else -> false
                        }
                        parent.requestDisallowInterceptTouchEvent(isFastScroll)
                    }
                }
            }

            // Clears the gesture state so the next down starts unclassified.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDirection = Direction.NONE
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
    }

    private object Direction {
        const val NONE = 0
        const val HORIZONTAL = 1
        const val VERTICAL = 2
        const val AMBIGUOUS = 3
    }

    companion object {
        // 滑动斜率阈值，用于区分横向与纵向滚动
        private const val DirectionBiasThreshold = 2.414f

        // 快速滚动的速度阈值 (px/s)
        private const val FastScrollVelocity = 1000

        // 触摸滑动的容差系数
        private const val SlopMultiplier = 1.5f
    }
}
