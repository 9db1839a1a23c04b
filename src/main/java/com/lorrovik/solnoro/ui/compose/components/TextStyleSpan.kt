/*
 * Span giving text a fixed colour, size and medium weight for both drawing and measurement, with
 * the colour's alpha scaled by the mutable alpha field.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

class TextStyleSpan(val color: Int, val textSize: Float) : MetricAffectingSpan() {
    var alpha: Float = 1f
    override fun updateDrawState(textPaint: TextPaint) {
        applyStyle(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyStyle(textPaint)
    }

    fun applyStyle(paint: TextPaint) {
        // Colour alpha 200 times 0.5 gives 100.
        val newAlpha = Color.alpha(color) * alpha
        paint.color = ColorUtils.setAlphaComponent(color, newAlpha.roundToInt())
        paint.textSize = textSize
        // API 28 and later keep the paint's family at weight 500; earlier versions switch to
        // sans-serif-medium.
        paint.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(paint.typeface, 500, false)
        } else {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
}
