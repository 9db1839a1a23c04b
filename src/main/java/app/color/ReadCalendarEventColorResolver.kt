/*
 * Picks a seed color and a background color for an event theme from an image palette, starting
 * from the scheme CommonUtils.buildColorScheme returns. When that scheme's seed is greyish or
 * washed out, palette swatches are scored and the best one replaces it; failing that, the scheme's
 * alternate color may. The chosen seed then gets a fixed alpha and has its saturation and value
 * pushed into set bands. The background is kept only if it contrasts enough with the opaque seed;
 * otherwise a translucent black or white takes its place. Every color is a packed ARGB Int handled
 * by private HSV, luminance and distance helpers, and the object keeps no state.
 */
package app.color

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import androidx.palette.graphics.Palette
import util.CommonUtils

internal object ReadCalendarEventColorResolver {
    /**
     * proportion is the swatch's share of the summed populations, representativeDistance is its
     * colorDistance from the fallback seed, and hsv holds hue in degrees, saturation and value.
     */
    internal data class EventThemeCandidate(
        val color: Int,
        val population: Int,
        val proportion: Float,
        val representativeDistance: Float,
        val hsv: FloatArray
    )

    /**
     * A null palette gives no swatches, so the seed then comes only from the fallback scheme;
     * colorSource is always passed through unchanged.
     */
    fun resolve(
        palette: Palette?,
        fallbackSeed: String
    ): BookCoverColorScheme {
        val fallbackScheme = CommonUtils.buildColorScheme(palette, fallbackSeed)
        val fallbackSeedColor = fallbackScheme.seedColor
        val swatches = palette?.swatches.orEmpty()
        val fallbackBackgroundColor = fallbackScheme.backgroundColor
        val fallbackColorSource = fallbackScheme.colorSource

        val swatchSeed = if (swatches.isNotEmpty() && isDark(fallbackSeedColor)) {
            // Negative populations count as zero here, so when no swatch has a positive population
            // no swatch can be chosen.
            val totalArea = swatches.sumOf { it.population.coerceAtLeast(0) }
            if (totalArea <= 0) {
                null
            } else {
                // Each population is floored at 1 so maxArea is never zero when it divides in
                // scoreOn.
                val maxArea = swatches.maxOf { it.population.coerceAtLeast(1) }
                // Swatches under 0.6% of the area, under 0.18 saturation, under 0.12 value, or
                // near-white are dropped; the highest score wins, a tie goes to the larger
                // population, and null results if nothing passes (a population of 3 out of 1000 is
                // 0.003 and is dropped).
                swatches.asSequence()
                    .map { swatch ->
                        val hsv = toHsv(swatch.rgb)
                        EventThemeCandidate(
                            color = swatch.rgb,
                            population = swatch.population,
                            proportion = swatch.population.toFloat() / totalArea,
                            representativeDistance = colorDistance(fallbackSeedColor, swatch.rgb),
                            hsv = hsv
                        )
                    }
                    .filter { candidate ->
                        candidate.proportion >= 0.006f &&
                            candidate.hsv[1] >= 0.18f &&
                            candidate.hsv[2] >= 0.12f &&
                            !(candidate.hsv[2] > 0.94f && candidate.hsv[1] < 0.26f)
                    }
                    .maxWithOrNull(
                        compareBy<EventThemeCandidate> { candidate ->
                            candidate.scoreOn(maxArea)
                        }.thenBy { candidate ->
                            candidate.population
                        }
                    )
                    ?.color
            }
        } else {
            null
        }
        // Without a usable swatch, the scheme's alternate color may replace a greyish seed.
        val selectedSeed = swatchSeed ?: run {
            val alternateColor = fallbackScheme.alternateColor
            val alternateHsv = toHsv(alternateColor)
            // The alternate must be clearly colored, mid-bright and at least 0.12 apart from the
            // seed in mean channel difference to be used.
            if (
                isDark(fallbackSeedColor) &&
                alternateHsv[1] >= 0.22f &&
                alternateHsv[2] in 0.30f..0.88f &&
                colorDistance(fallbackSeedColor, alternateColor) >= 0.12f
            ) {
                alternateColor
            } else {
                fallbackSeedColor
            }
        }

        /**
         * 0.80 scales to an alpha byte of 204, replacing whatever alpha the seed had.
         */
        val seedWithAlpha = selectedSeed.withAlpha(0.80f)
        val hsv = toHsv(seedWithAlpha)
        val hue = hsv[0]
        /**
         * Reds, with a hue below 24 or above 338 degrees, are capped at a lower saturation than
         * other hues.
         */
        val maxSaturation = when {
            hue < 24f || hue > 338f -> 0.54f
            else -> 0.68f
        }
        /**
         * Near-grey seeds go fully grey, and weak ones are boosted within caps; a saturation of
         * 0.30, for example, becomes 0.324.
         */
        hsv[1] = when {
            hsv[1] < 0.08f -> 0f
            hsv[1] < 0.22f -> (hsv[1] * 1.16f).coerceAtMost(0.24f)
            hsv[1] < 0.36f -> (hsv[1] * 1.08f).coerceAtMost(0.40f)
            else -> hsv[1].times(1.04f).coerceAtMost(maxSaturation)
        }
        /**
         * Too bright or too dark seeds are moved to a fixed value, so the result always lies
         * between 0.46 and 0.88.
         */
        hsv[2] = when {
            hsv[2] > 0.88f -> 0.84f
            hsv[2] < 0.46f -> 0.52f
            else -> hsv[2]
        }
        /**
         * The alpha byte of 204 is carried over into the rebuilt color.
         */
        val seedColor = hsv.toColor(seedWithAlpha ushr 24)
        // Contrast is measured against the fully opaque seed color.
        val opaqueSeedColor = argb(255, (seedColor shr 16) and 0xFF, (seedColor shr 8) and 0xFF, seedColor and 0xFF)
        /**
         * Alpha is only raised to at least 224, and the RGB part stays the same.
         */
        val backgroundColor = fallbackBackgroundColor.withMinAlpha(224)
        /**
         * Alpha does not enter the ratio, because relativeLuminance reads only the RGB bytes.
         */
        val backgroundContrastColor = if (contrastRatio(opaqueSeedColor, backgroundColor) >= 3.2) {
            backgroundColor
        } else {
            // Black is more opaque when the seed is very light; whichever overlay gives the higher
            // ratio wins, and a tie picks white.
            val darkContrast = argb(if (opaqueSeedColor.relativeLuminance() > 0.72) 184 else 168, 0, 0, 0)
            val lightContrast = argb(244, 255, 255, 255)
            if (contrastRatio(opaqueSeedColor, darkContrast) > contrastRatio(opaqueSeedColor, lightContrast)) {
                darkContrast
            } else {
                lightContrast
            }
        }
        return BookCoverColorScheme(
            seedColor = seedColor,
            backgroundColor = backgroundContrastColor,
            colorSource = fallbackColorSource
        )
    }

    // Prefers moderately saturated, mid-value colors that cover a fair share of the palette.
    private fun EventThemeCandidate.scoreOn(maxArea: Int): Float {
        val saturation = hsv[1]
        val value = hsv[2]
        // Saturation and value score 1 at exactly 0.62 and 0 at a distance of 0.62 or more; the
        // six weights add to 1, so a score stays between 0 and 1.
        val saturationScore = 1f - ((saturation - 0.62f).absoluteValue / 0.62f).coerceIn(0f, 1f)
        val completenessScore = (saturation / 0.78f).coerceIn(0f, 1f)
        val valueScore = 1f - ((value - 0.62f).absoluteValue / 0.62f).coerceIn(0f, 1f)
        val proportionScore = (proportion / 0.08f).coerceIn(0f, 1f)
        val uniquenessScore = (representativeDistance / 0.55f).coerceIn(0f, 1f)
        val areaScore = (population.toFloat() / maxArea).coerceIn(0f, 1f)
        return saturationScore * 0.18f +
            completenessScore * 0.24f +
            valueScore * 0.22f +
            proportionScore * 0.20f +
            uniquenessScore * 0.12f +
            areaScore * 0.04f
    }

    // True for greyish, washed-out or very dark low-saturation colors.
    private fun isDark(color: Int): Boolean {
        val hsv = toHsv(color)
        return hsv[1] < 0.12f || (hsv[2] > 0.88f && hsv[1] < 0.20f) || (hsv[2] < 0.24f && hsv[1] < 0.16f)
    }

    /**
     * The result runs from 1 for equal luminances up to 21 for black against white.
     */
    private fun contrastRatio(firstColor: Int, secondColor: Int): Double {
        val firstLuminance = firstColor.relativeLuminance()
        val secondLuminance = secondColor.relativeLuminance()
        val brighter = max(firstLuminance, secondLuminance)
        val darker = min(firstLuminance, secondLuminance)
        return (brighter + 0.05) / (darker + 0.05)
    }

    /**
     * The three weights sum to 1, so white gives 1.0 and black gives 0.0.
     */
    private fun Int.relativeLuminance(): Double {
        val r = ((this shr 16) and 0xFF).linearChannel()
        val g = ((this shr 8) and 0xFF).linearChannel()
        val b = (this and 0xFF).linearChannel()
        return 0.2126 * r + 0.7152 * g + 0.0722 * b
    }

    /**
     * Converts a 0 to 255 sRGB byte to linear light, using a straight segment below the threshold
     * and the 2.4 power curve above it.
     */
    private fun Int.linearChannel(): Double {
        val channel = this / 255.0
        return if (channel <= 0.03928) {
            channel / 12.92
        } else {
            ((channel + 0.055) / 1.055).pow(2.4)
        }
    }

    /**
     * Returns hue in [0, 360), with 0 for greys; for (255, 0, 128) the red branch gives about
     * -30.1, which is wrapped to about 329.9.
     */
    private fun toHsv(color: Int): FloatArray {
        val red = ((color shr 16) and 0xFF) / 255f
        val green = ((color shr 8) and 0xFF) / 255f
        val blue = (color and 0xFF) / 255f
        val max = maxOf(red, green, blue)
        val min = minOf(red, green, blue)
        val delta = max - min
        val hue = when {
            delta == 0f -> 0f
            max == red -> 60f * (((green - blue) / delta) % 6f)
            max == green -> 60f * (((blue - red) / delta) + 2f)
            else -> 60f * (((red - green) / delta) + 4f)
        }.let { value -> if (value < 0f) value + 360f else value }
        val saturation = if (max == 0f) 0f else delta / max
        return floatArrayOf(hue, saturation, max)
    }

    /**
     * Mean absolute channel difference in 0..1, ignoring alpha; black against white gives 1.
     */
    private fun colorDistance(firstColor: Int, secondColor: Int): Float {
        return (
            (((firstColor shr 16) and 0xFF) - ((secondColor shr 16) and 0xFF)).absoluteValue / 255f +
            (((firstColor shr 8) and 0xFF) - ((secondColor shr 8) and 0xFF)).absoluteValue / 255f +
            ((firstColor and 0xFF) - (secondColor and 0xFF)).absoluteValue / 255f
            ) / 3f
    }

    /**
     * Each component is clamped to 0..255 before packing, so out-of-range inputs cannot spill into
     * neighbouring bytes.
     */
    private fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int {
        return (alpha.coerceIn(0, 255) shl 24) or
            (red.coerceIn(0, 255) shl 16) or
            (green.coerceIn(0, 255) shl 8) or
            blue.coerceIn(0, 255)
    }

    private fun Int.withAlpha(alpha: Float): Int {
        val alphaByte = min(255, max(0, (alpha * 255).toInt()))
        // Adding works like bitwise or here, because the low 24 bits were masked off first.
        return (alphaByte shl 24) + (this and 0x00FFFFFF)
    }

    private fun Int.withMinAlpha(minAlpha: Int): Int {
        // ushr reads alpha as unsigned, so an opaque 0xFF byte is 255 and not negative.
        val alpha = (this ushr 24).coerceAtLeast(minAlpha).coerceIn(0, 255)
        return (alpha shl 24) or (this and 0x00FFFFFF)
    }

    private fun FloatArray.toColor(alpha: Int): Int {
        // Wraps any hue, negative ones included, into [0, 360).
        val hue = (this[0] % 360f + 360f) % 360f
        val saturation = this[1].coerceIn(0f, 1f)
        val value = this[2].coerceIn(0f, 1f)
        val chroma = saturation * value
        // For hue 30, saturation 1 and value 1: chroma is 1, x is 0.5, and the result is RGB (255,
        // 128, 0).
        val x = chroma * (1f - abs((hue / 60f) % 2f - 1f))
        val match = value - chroma
        val baseRgb = when {
            hue < 60f -> Triple(chroma, x, 0f)
            hue < 120f -> Triple(x, chroma, 0f)
            hue < 180f -> Triple(0f, chroma, x)
            hue < 240f -> Triple(0f, x, chroma)
            hue < 300f -> Triple(x, 0f, chroma)
            else -> Triple(chroma, 0f, x)
        }

        val red = ((baseRgb.first + match) * 255f).roundToInt().coerceIn(0, 255)
        val green = ((baseRgb.second + match) * 255f).roundToInt().coerceIn(0, 255)
        val blue = ((baseRgb.third + match) * 255f).roundToInt().coerceIn(0, 255)
        return argb(alpha, red, green, blue)
    }
}
