/*
 * A CalendarLayout that keeps its ancestor ViewPager2 pagers from taking its gestures. On each
 * touch-down it records every ancestor pager's input flag in savedUserInputStates and turns input
 * off. It repeats the disabling during moves and restores the recorded flags when the gesture ends
 * or the view detaches. Intercepts also ask the parent chain not to intercept, while the inherited
 * calendar logic still decides the result.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.haibin.calendarview.CalendarLayout
import com.lorrovik.common.R
import com.lorrovik.common.utils.AppUtils
import java.util.LinkedHashMap

class MyCalendarLayout(context: Context, attrs: AttributeSet?) : CalendarLayout(context, attrs) {

    // 存储每个 ViewPager2 原始的 userInput 状态
    val savedUserInputStates = LinkedHashMap<ViewPager2, Boolean>()


    /**
     * Inherited fields are reset and then refilled from the MyCalendarLayout styleable by index 0
     * to 3, with 0 as every default.
     */
    init {
        // 重置状态并重新读取布局属性
        IIlllllllll = 0
        IIlllll = false
        orientation = LinearLayout.VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.MyCalendarLayout).apply {
            IIllll = getResourceId(0, 0)
            Illllllllll = getInt(2, 0)
            Ill = getInt(1, 0)
            Illl = getInt(3, 0)
            recycle()
        }

        // A velocity tracker and the maximum fling velocity are prepared for the inherited touch
        // handling.
        IIlll = VelocityTracker.obtain()
        ViewConfiguration.get(context).apply {
            scaledTouchSlop
            IIll = scaledMaximumFlingVelocity
        }
    }

    /**
     * 请求父 View 不要拦截事件。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // DOWN and MOVE both ask every ancestor to stay out; the return value is still whatever
        // CalendarLayout decides.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下时，禁止父 View 拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 移动过程，禁止父 View 拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 恢复所有 ViewPager2 的原始 userInput 状态
     */
    fun restoreUserInput() {
        // The LinkedHashMap gives the pagers back their flags in the order they were found.
        savedUserInputStates.forEach { (viewPager, originalState) ->
            viewPager.isUserInputEnabled = originalState
        }
        // Clearing makes the next gesture record fresh flags instead of reusing old ones.
        savedUserInputStates.clear()
    }

    /**
     * 禁用所有祖先 ViewPager2 的 userInput，并记录原始状态
     */
    fun disableUserInput() {
        // 遍历所有祖先 ViewPager2
        AppUtils.findViewPager2Parents(this).forEach { viewPager ->
            // 仅记录未被记录过的 ViewPager（避免多次滑动时重复记录）
            if (!savedUserInputStates.containsKey(viewPager)) {
                // Only the first sighting is stored, so a pager already switched off by this class
                // is never recorded as off.
                savedUserInputStates[viewPager] = viewPager.IIlll
            }
            viewPager.isUserInputEnabled = false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 滑动开始：保存并禁用用户输入
                restoreUserInput()
                disableUserInput()
            }

            MotionEvent.ACTION_MOVE -> {
                // 滑动中：再次禁用
                disableUserInput()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 滑动结束：恢复原始状态
                try {
                    // super handles the UP while input is still off; finally restores the flags
                    // even if super throws.
                    return super.dispatchTouchEvent(ev)
                } finally {
                    restoreUserInput()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 视图分离时恢复状态
    override fun onDetachedFromWindow() {
        // Detaching in the middle of a gesture would otherwise leave the pagers disabled.
        restoreUserInput()
        super.onDetachedFromWindow()
    }
}
