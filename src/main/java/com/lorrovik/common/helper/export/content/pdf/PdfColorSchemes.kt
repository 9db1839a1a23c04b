/*
 * Turns the palette-based appearance from CommonUtils into a muted PDF color scheme. The accent
 * becomes a pale tint with a readable dark text color. The background becomes a dark strip that
 * white text can be read on, plus a light blend of that strip.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.graphics.Color
import androidx.core.graphics.ColorUtils as ColorHelper
import androidx.core.math.MathUtils as MathHelper
import androidx.palette.graphics.Palette
import util.CommonUtils
import kotlin.math.min

internal object PdfColorSchemes {

    val FALLBACK_TEXT_COLOR = Color.rgb(0x48, 0x44, 0x3F)

    /**
     * 基于封面取色结果收敛 PDF 专用配色，避免原始提取色对正文可读性造成干扰。
     */
    fun createColorScheme(
        palette: Palette?,
        fallbackSeed: String
    ): PdfExportColorScheme {
        val appearance = CommonUtils.buildColorScheme(palette, fallbackSeed)
        // Forces full alpha so the HSL conversion and the contrast checks work on an opaque color.
        val accentWorking = appearance.accentColor or 0xFF000000.toInt()
        val accentHsl = FloatArray(3).also { ColorHelper.colorToHSL(accentWorking, it) }
        // Near-gray accents (saturation under 0.08) become pure gray; others are scaled down, so
        // 0.5 gives 0.12, capped at 0.18.
        val softenedAccentSaturation = if (accentHsl[1] < 0.08f) {
            0f
        } else {
            min(accentHsl[1] * 0.24f, 0.18f)
        }
        accentHsl[1] = softenedAccentSaturation
        accentHsl[2] = 0.92f
        val softenedAccent = ColorHelper.HSLToColor(accentHsl) or 0xFF000000.toInt()
        val stripWorking = appearance.backgroundColor or 0xFF000000.toInt()
        val stripHsl = FloatArray(3).also { ColorHelper.colorToHSL(stripWorking, it) }
        stripHsl[1] = if (stripHsl[1] < 0.08f) {
            0f
        } else {
            MathHelper.clamp(stripHsl[1], 0.18f, 0.34f)
        }
        stripHsl[2] = MathHelper.clamp(stripHsl[2], 0.26f, 0.38f)
        var stripColor = ColorHelper.HSLToColor(stripHsl) or 0xFF000000.toInt()
        // Darkens by 0.02 lightness per step until white text reaches a 4.5 contrast ratio, or
        // lightness is no longer above 0.18.
        while (
            ColorHelper.calculateContrast(stripColor, Color.WHITE) < 4.5 &&
            stripHsl[2] > 0.18f
        ) {
            stripHsl[2] -= 0.02f
            stripColor = ColorHelper.HSLToColor(stripHsl) or 0xFF000000.toInt()
        }
        // If darkening could not reach 4.5, the fixed dark text color is used for the strip.
        if (ColorHelper.calculateContrast(stripColor, Color.WHITE) < 4.5) {
            stripColor = FALLBACK_TEXT_COLOR
        }
        // Uses dark gray text on the pale accent when it reaches 4.5 contrast, otherwise black.
        val onAccentColor = if (ColorHelper.calculateContrast(FALLBACK_TEXT_COLOR, softenedAccent) >= 4.5) {
            FALLBACK_TEXT_COLOR
        } else {
            Color.BLACK
        }
        return PdfExportColorScheme(
            softenedAccent,
            onAccentColor,
            stripColor,
            ColorHelper.blendARGB(stripColor, Color.WHITE, 0.84f)
        )
    }
}
