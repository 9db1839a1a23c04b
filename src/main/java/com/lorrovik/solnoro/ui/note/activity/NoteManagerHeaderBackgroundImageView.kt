/*
 * Image view that animates every non-null image change. With no current image, the new one fades
 * in from alpha 0 to 255. Otherwise the old and new images are wrapped in a cross-fading
 * TransitionDrawable, and after the same duration the final image is swapped in directly.
 * suppressCrossfade lets those internal swaps go through without starting another animation.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Renders the manager header and animates cover changes.
 */
class NoteManagerHeaderBackgroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Kept so that a later image change or detaching from the window can cancel a fade-in that is
     * still running.
     */
    private var crossfadeAnimator: ValueAnimator? = null
    /**
     * True only while the internal swaps call super, so any setImageDrawable made during that time
     * is applied directly.
     */
    private var suppressCrossfade = false
    /**
     * Sets both the animation length and the swap delay. With 800 the transition runs for 800 ms
     * and the swap is posted 800 ms later.
     */
    var crossfadeDurationMillis: Long = 800L

    override fun onDetachedFromWindow() {
        crossfadeAnimator?.cancel()
        crossfadeAnimator = null
        super.onDetachedFromWindow()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (suppressCrossfade || drawable == null) {
            super.setImageDrawable(drawable)
            return
        }

        val previousDrawable = getDrawable()
        if (previousDrawable == null) {
            super.setImageDrawable(drawable)
            crossfadeAnimator?.cancel()
            // The image starts fully transparent so the first frame does not flash the image at
            // full opacity.
            imageAlpha = 0
            val animator = ValueAnimator.ofInt(0, 255).apply {
                duration = crossfadeDurationMillis
                addUpdateListener {
                    imageAlpha = it.animatedValue as Int
                }
                addListener(FloatAnimatorListener(0, this@NoteManagerHeaderBackgroundImageView))
            }
            animator.start()
            crossfadeAnimator = animator
            return
        }

        crossfadeAnimator?.cancel()
        // Cancels any fade-in still running and restores full alpha, so the crossfade starts from
        // a fully opaque old image.
        imageAlpha = 255

        // mutate keeps later state changes from spreading to other drawables that share this
        // constant state.
        val newDrawable = drawable.mutate()
        // A fresh copy is made from constantState when there is one. Otherwise the same old
        // instance is reused.
        val oldDrawable = previousDrawable.constantState
            ?.newDrawable()
            ?.mutate()
            ?: previousDrawable
        val transitionDrawable = TransitionDrawable(arrayOf(oldDrawable, newDrawable))
        // With cross-fade on, the old layer fades out while the new one fades in, instead of the
        // new one being drawn over an opaque old one.
        transitionDrawable.isCrossFadeEnabled = true

        suppressCrossfade = true
        super.setImageDrawable(transitionDrawable)
        suppressCrossfade = false

        transitionDrawable.startTransition(crossfadeDurationMillis.toInt())
        // Swap to the terminal drawable once the TransitionDrawable animation finishes.
        postDelayed({
            setDrawableWithoutAnimation(transitionDrawable, newDrawable)
        }, crossfadeDurationMillis)
    }

    private fun setDrawableWithoutAnimation(
        expectedDrawable: TransitionDrawable,
        targetDrawable: Drawable,
    ) {
        // If another image was set during the delay, the current drawable is no longer this
        // transition and the swap does nothing. For example, with two changes 300 ms apart, the
        // first delayed swap finds the second transition and returns.
        if (getDrawable() !== expectedDrawable) {
            return
        }
        suppressCrossfade = true
        super.setImageDrawable(targetDrawable)
        suppressCrossfade = false
    }

    companion object {
        /** The delayed swap to the terminal drawable, as the posted runnable calls it. */
        @JvmStatic
        fun applyBackgroundTransition(
            view: NoteManagerHeaderBackgroundImageView,
            expectedDrawable: TransitionDrawable,
            targetDrawable: Drawable,
        ) = view.setDrawableWithoutAnimation(expectedDrawable, targetDrawable)
    }
}
