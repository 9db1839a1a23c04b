/*
 * Predicts how many lines text would wrap to at a given pixel width. It uses a fresh bold,
 * anti-aliased paint sized from sp with this view's display metrics, not the view's own paint.
 */
package com.lorrovik.common.utils.extensions

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView

fun TextView.measureLineCount(
    text: CharSequence,
    textSizeSp: Float,
    width: Int,
    lineSpacingMultiplier: Float
): Int {
    val textPaint = TextPaint()
    textPaint.apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeSp, resources.displayMetrics
        )
    }
    // The whole text is laid out with no added spacing and only the multiplier applied. Padding is
    // excluded, so lineCount reflects the text lines alone.
    val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
        .setLineSpacing(0f, lineSpacingMultiplier)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setIncludePad(false).build()
    return staticLayout.lineCount
}
