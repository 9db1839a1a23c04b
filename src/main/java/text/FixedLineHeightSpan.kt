package text

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Gives every line it covers a height of [height] pixels, whatever the font's own padding: the font's
 * ascent and descent are scaled so that they add up to [height], keeping the baseline's place in the line.
 */
class FixedLineHeightSpan(private val height: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt,
    ) {
        val fontHeight = fm.descent - fm.ascent
        if (fontHeight <= 0 || height <= 0) return
        val descent = Math.round(fm.descent * height.toFloat() / fontHeight)
        fm.descent = descent
        fm.ascent = descent - height
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
