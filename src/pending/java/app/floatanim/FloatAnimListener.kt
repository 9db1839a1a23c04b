package app.floatanim

import android.animation.Animator
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.floatwindow.FloatWindowController

/** Listener for the progress ring: each repeat ends the current cycle and starts the next one with the next color. */
fun FloatAnimListener(drawable: CircularProgressDrawable, state: RingState): Animator.AnimatorListener =
    object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            drawable.mRotationCount = 0f
        }

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {
            // Apply the final frame, keep the current values as the next cycle's starting values
            // and move on to the next color.
            drawable.applyTransformation(1.0f, state, true)
            // This cycle's end values become the next cycle's start values, so the ring continues
            // from where it stopped.
            state.startTrim = state.endTrim
            state.startRotation = state.endRotation
            val nextTrim = state.nextEndTrim
            state.nextStartTrim = nextTrim
            // Wraps to the first color after the last; with 4 colors, index 3 becomes 0. colors
            // must not be empty, or the modulo throws.
            state.setColorIndex((state.colorIndex + 1) % state.colors.size)
            if (drawable.mFinishing) {
                drawable.mFinishing = false
                animation.cancel()
                animation.duration = 1332L
                // Restarting fires onAnimationStart again, which resets mRotationCount to 0 for
                // the new run.
                animation.start()
                if (state.finishing) state.finishing = false
            } else {
                // Counts completed cycles only while not finishing.
                drawable.mRotationCount += 1f
            }
        }
    }

/** Listener that shows the card while the float window animates and restores the window state afterwards. */
fun FloatAnimListener(card: View, controller: FloatWindowController): Animator.AnimatorListener =
    object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            card.visibility = View.VISIBLE
            controller.config.isAnim = true
        }

        override fun onAnimationEnd(animation: Animator) {
            // Also runs after a cancel, since Animator calls onAnimationEnd after
            // onAnimationCancel.
            controller.config.isAnim = false
            if (!controller.config.immersionStatusBar) {
                controller.layoutParams.flags = 40
            }
            if (controller.config.hasEditText) {
                // Skipped when parentLayout is null.
                controller.parentLayout?.let { controller.removeLayout(it) }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

/** Listener that runs [onStart] when the animation starts and [onEnd] when it ends. */
fun FloatAnimListener(onEnd: () -> Unit, onStart: () -> Unit): Animator.AnimatorListener =
    object : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationStart(animation: Animator) {
            onStart()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
