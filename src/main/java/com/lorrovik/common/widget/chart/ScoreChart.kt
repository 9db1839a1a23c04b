package com.lorrovik.common.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorrovik.common.widget.chart.model.ScoreItem

/**
 * The score chart: one bar a bucket of [bucketSize] days (their mean score), the newest on the
 * right, each bar's height against the highest bucket, with the value above it.
 */
class ScoreChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var scores: List<ScoreItem> = emptyList()
    private var bucketSize = 1
    private var transparencyEnabled = false
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x21, 0x6e, 0x39) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 10f * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /** The days' scores, newest first or last: they are drawn by their time. */
    fun setScores(list: List<ScoreItem>) {
        scores = list.sortedBy { it.timestamp }
        invalidate()
    }

    /** How many days one bar stands for. */
    fun setBucketSize(size: Int) {
        bucketSize = size.coerceAtLeast(1)
        invalidate()
    }

    /** Draws the bars half transparent, so that a background shows through. */
    fun setIsTransparencyEnabled(enabled: Boolean) {
        transparencyEnabled = enabled
        invalidate()
    }

    /** The mean score of each bucket, oldest first. */
    fun buckets(): List<Float> = scores.chunked(bucketSize).map { bucket -> bucket.map { it.value }.average().toFloat() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = 16f * density
        val count = ((width - paddingLeft - paddingRight) / barWidth).toInt()
        val values = buckets().takeLast(count)
        if (values.isEmpty()) return
        val max = values.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val top = paddingTop + textPaint.textSize * 1.5f
        val bottom = (height - paddingBottom).toFloat()
        barPaint.alpha = if (transparencyEnabled) 0x99 else 0xff
        values.forEachIndexed { index, value ->
            val left = paddingLeft + index * barWidth
            val barTop = bottom - (bottom - top) * value / max
            canvas.drawRect(left + 2f * density, barTop, left + barWidth - 2f * density, bottom, barPaint)
            if (value > 0f) canvas.drawText(value.toInt().toString(), left + barWidth / 2f, barTop - 2f * density, textPaint)
        }
    }
}
