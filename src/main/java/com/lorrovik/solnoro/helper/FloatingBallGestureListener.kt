/*
 * Gesture callbacks for the floating ball where only a long press acts, by opening the
 * floating-ball settings page after haptic feedback. Every other callback returns a fixed result
 * and does nothing.
 */
package com.lorrovik.solnoro.helper

import android.content.Context
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity

/**
 * 悬浮球长按手势监听器，长按打开设置页。
 *
 * @see FloatingBallSettingActivity
 */
internal class FloatingBallGestureListener(
    private val context: Context,
    private val view: View
) : GestureDetector.OnGestureListener {

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean = true

    /**
     * Returning false tells the detector's caller that the down event was not consumed.
     */
    override fun onDown(e: MotionEvent): Boolean = false

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean = true

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        // Feedback comes first, so the user feels the long press before the settings page starts.
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        FloatingBallSettingActivity.openFloatingBallSetting(context)
    }
}
