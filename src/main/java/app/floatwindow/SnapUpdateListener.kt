package app.floatwindow

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

/**
 * Moves the floating window along one axis while its snap animation runs: each animated value
 * goes into x when [isHorizontal], else into y, and the window is laid out again. A window that
 * is no longer attached cannot be updated, so the animation is cancelled then.
 */
internal class SnapUpdateListener(
    private val isHorizontal: Boolean,
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val floatingView: View,
    private val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (isHorizontal) {
            params.x = value
        } else {
            params.y = value
        }
        try {
            windowManager.updateViewLayout(floatingView, params)
        } catch (e: IllegalArgumentException) {
            animator.cancel()
        }
    }
}
