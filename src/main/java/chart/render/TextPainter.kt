/*
 * Holds one centered, anti-aliased Paint that every method shares. configure overwrites size,
 * color, style, stroke, shader and typeface at once; the measuring methods change only size and,
 * for width, typeface. Each call leaves its settings on the paint for the next one.
 */
package chart.render

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Typeface

/**
 * 文本绘制
 *
 * @param typeface 文本字体
 */
class TextPainter(private var typeface: Typeface) {
    private val paint = Paint()

    init {
        paint.apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    fun configure(
        textSize: Float = 15f,
        color: Int = Color.BLACK,
        style: Paint.Style = Paint.Style.FILL,
        strokeWidth: Float = 4f,
        shader: LinearGradient? = null,
        typeface: Typeface? = null
    ) {
        paint.apply {
            this.textSize = textSize
            this.color = color
            this.style = style
            this.strokeWidth = strokeWidth
            this.shader = shader
            // The typeface defaults to null, so calling configure without one clears it instead of
            // keeping the constructor's.
            this.typeface = typeface
        }
    }


    /**
     * 获取文本的宽度
     */
    fun measureWidth(textSize: Float, text: String): Float {
        // Always measures with the constructor's typeface, even after configure set another, and
        // leaves it on the paint.
        paint.typeface = this@TextPainter.typeface
        paint.textSize = textSize
        return paint.measureText(text)
    }

    /**
     * 获取文本的高度
     */
    fun measureHeight(textSize: Float): Float {
        paint.textSize = textSize
        // Ascent is negative, so ascent -14 and descent 4 give a height of 18.
        return paint.descent() - paint.ascent()
    }


}
