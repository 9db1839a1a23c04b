// Small stand-in for RoundedProgressBar (package com.belrimex.roundedprogressbar): a rounded track
// with a rounded fill up to the percentage and the formatter's text in the middle.
package com.belrimex.roundedprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

interface ProgressTextFormatter {
    fun getProgressText(progressValue: Double): String = "${progressValue.toInt()}%"
}

open class RoundedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The shown percentage, 0..100. */
    var progressPercentage: Double = 0.0
        private set
    private var formatter: ProgressTextFormatter = object : ProgressTextFormatter {}
    private var animator: ValueAnimator? = null
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(224, 224, 224) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(33, 150, 243) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK; textAlign = Paint.Align.CENTER; textSize = 12 * density
    }
    private val rect = RectF()

    fun setProgressPercentage(progressPercentage: Double, shouldAnimate: Boolean = true) {
        val target = progressPercentage.coerceIn(0.0, 100.0)
        animator?.cancel()
        if (shouldAnimate && isAttachedToWindow) {
            animator = ValueAnimator.ofFloat(this.progressPercentage.toFloat(), target.toFloat()).apply {
                addUpdateListener { this@RoundedProgressBar.progressPercentage = (it.animatedValue as Float).toDouble(); invalidate() }
                start()
            }
        } else {
            this.progressPercentage = target
            invalidate()
        }
    }

    fun setProgressTextFormatter(progressTextFormatter: ProgressTextFormatter) {
        formatter = progressTextFormatter
        invalidate()
    }

    fun setProgressDrawableColor(color: Int) { fillPaint.color = color; invalidate() }
    fun setBackgroundDrawableColor(color: Int) { trackPaint.color = color; invalidate() }
    fun setTextColor(color: Int) { textPaint.color = color; invalidate() }

    class SavedState : View.BaseSavedState {
        var progress: Double = 0.0

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) { progress = source.readDouble() }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeDouble(progress)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        SavedState(super.onSaveInstanceState()).also { it.progress = progressPercentage }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            progressPercentage = state.progress
        } else super.onRestoreInstanceState(state)
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, trackPaint)
        rect.right = (width * progressPercentage / 100.0).toFloat()
        if (rect.right > 0f) canvas.drawRoundRect(rect, r, r, fillPaint)
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(formatter.getProgressText(progressPercentage), width / 2f, y, textPaint)
    }
}
