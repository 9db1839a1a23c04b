/*
 * Shows a calendar icon with a small bold date label on top of it, and is always measured as a
 * square sized from the given width. onLayout draws the icon over the whole view and places the
 * label centered in a strip that takes up the bottom fifth. setDate changes the text and requests
 * a layout, so the label is measured and placed again.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorrovik.solnoro.R
import kotlin.math.roundToInt
import app.ui.support.UiHelper

class CalendarDateView(context: Context) : FrameLayout(context, null) {

    private val dateIcon: AppCompatImageView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.vc_calendar_date)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val dateText: TextView = UiHelper.createSmallTextView(context).apply {
        textSize = 8f
        setTextColor(context.getColor(R.color.calendar_date_text))
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTypeface(null, Typeface.BOLD)
    }

    private val textHeightRatio = 0.20f // Text takes 20% of total height

    init {
        addView(dateIcon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(dateText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = width
        val height = height

        // Icon takes full space
        dateIcon.layout(0, 0, width, height)

        // Date text: Dynamic layout at the bottom
        val textH = (height * textHeightRatio).roundToInt()
        // For example, a height of 100 px gives textH 20 and textTop 80.
        val textTop = height - textH  // Position at the very bottom

        // Re-measure text
        val textMeasureWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        val textMeasureHeight = MeasureSpec.makeMeasureSpec(textH, MeasureSpec.AT_MOST)
        // Measured at most the full width and the strip height, so long text is limited to the
        // strip.
        dateText.measure(textMeasureWidth, textMeasureHeight)

        // Integer division centers the label horizontally; for example, a width of 100 and a text
        // width of 30 give left 35 and right 65.
        val textX = width / 2 - dateText.measuredWidth / 2
        // Vertically center the text in the new slot
        val textY = textTop + (textH / 2 - dateText.measuredHeight / 2)

        // With a strip from 80 to 100 and a text height of 12, the label spans 84 to 96, centered
        // in the strip.
        dateText.layout(
            textX,
            textY,
            width / 2 + dateText.measuredWidth / 2,
            textTop + textH / 2 + dateText.measuredHeight / 2
        )
    }
    /**
     * Both dimensions are forced to exactly the width, which makes the view square whatever height
     * the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
        setMeasuredDimension(width, width)
    }

    fun setDate(date: String) {
        dateText.text = date
        // The label's position depends on its measured size, so a new layout pass is needed to
        // re-center it.
        requestLayout()
    }
}
