/*
 * Palette filter that rejects near-white and near-black colors so they never become swatches.
 */
package com.lorrovik.solnoro.ui.compose.palette

import androidx.palette.graphics.Palette

/**
 * 过滤掉接近纯白或纯黑的颜色
 */
object BlackWhiteFilter : Palette.Filter {

    override fun isAllowed(rgb: Int, hsl: FloatArray): Boolean {
        val red = (rgb shr 16) and 0xff
        val green = (rgb shr 8) and 0xff
        val blue = (rgb shr 0) and 0xff
        val isTooWhite = red > 245 && green > 245 && blue > 245
        val isTooBlack = red < 10 && green < 10 && blue < 10
        // hsl[2] is lightness; e.g. RGB 250,240,240 fails the white channel check but has
        // lightness ≈0.96, so it is still rejected.
        val isTooWhiteOrBlack = hsl[2] >= 0.95f || hsl[2] <= 0.05f
        return !isTooBlack && !isTooWhite && !isTooWhiteOrBlack
    }
}
