/*
 * Scales its view down to 0.9 while pressed and back to 1.0 otherwise; the first added state whose
 * spec matches the view's current drawable state runs its animator.
 */
package app.ui.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.StateListAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 按压缩放特效
 */
class PressScaleAnimator(view: View) : StateListAnimator() {

    @JvmField
    val view = view

    /**
     * The negated attribute matches any state without pressed, so releasing returns the view to
     * full size.
     */
    init {
        // 按压状态动画
        addState(
            intArrayOf(android.R.attr.state_pressed),
            createScaleAnimator(0.9f)
        )

        // 默认状态动画
        addState(
            intArrayOf(-android.R.attr.state_pressed),
            createScaleAnimator(1.0f)
        )
    }

    fun createScaleAnimator(scale: Float): ObjectAnimator {
        // Only end values are given, so each run starts from the current scale and an interrupted
        // press reverses smoothly.
        val holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, scale)
        val holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        return ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY).apply {
            duration = 80
            interpolator = AccelerateDecelerateInterpolator()
        }
    }
}
