/*
 * Rewrites every HTML mark tag into the single form <mark color="HEX">, where HEX is an uppercase
 * hex string with no leading '#'. replaceMaskWithCompatible is the entry point and
 * normalizeMarkTags scans each tag. findAttributeValue pulls out the style and color attributes,
 * and normalizeColor with its channel parsers turns integer, hex, rgb() and rgba() values into
 * hex. A background-color in style takes precedence over a color attribute, and a tag whose color
 * cannot be read is left as it was.
 */
package com.lorrovik.common.utils

import android.graphics.Color
import androidx.core.math.MathUtils
import rounding.roundToIntClamped
import java.util.Locale

private val presetColorPairs = listOf(
    "#FFE1F9" to "#665A64",
    "#FDFBCA" to "#8D8B42",
    "#C8F2EE" to "#7C9299",
    "#C8EDF8" to "#506062",
    "#B1C7E7" to "#323333",
    "#A6CED1" to "#6E8788",
    "#D4E8A4" to "#818F66",
    "#F0D472" to "#A89C00",
    "#F2A4B8" to "#AD7683",
    "#EB88E1" to "#C070B7",
    "#ECD8FE" to "#83798D",
    "#DABDB9" to "#A9928F",
    "#DFDFDF" to "#626262"
)

// 预设色与其对应色（均为大写）都映射到预设色。
private val upperCaseColorMap: Map<String, String> = presetColorPairs.flatMap { (origin, replacement) ->
    listOf(
        origin.uppercase(Locale.US) to origin.uppercase(Locale.US),
        replacement.uppercase(Locale.US) to origin.uppercase(Locale.US)
    )
}.toMap()

private val parsedColorMap: Map<String, String> = presetColorPairs.associate { (origin, _) ->
    val key = origin.uppercase(Locale.US)
    val parsed = Color.parseColor(origin)
    key to parsed.toString()
}

// 统一 mark 标签的写法。
// 大小写（<MARK>）与无引号属性（<mark color=#FDFBCA>）均可识别。
fun replaceMaskWithCompatible(html: String): String {
    var result = html
    // Blank input, or text with no "<mark" in any letter case, is returned untouched without
    // running the regex pass.
    if (result.isBlank() || !result.contains("<mark", ignoreCase = true)) {
        return result
    }
    result = normalizeMarkTags(result)
    return result
}

private val markTagRegex = Regex("(?i)<mark\\b([^>]*)>")
/**
 * Captures the value of a background-color declaration that starts the style or follows a ';';
 * whitespace left inside the capture is trimmed later by normalizeColor.
 */
private val backgroundColorRegex = Regex("(?i)(?:^|;)\\s*background-color\\s*:\\s*([^;]+)\\s*(?:;|$)")
private val integerRegex = Regex("^-?\\d+$")
private val hexColorRegex = Regex("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")
private val rgbaRegex = Regex("(?i)^rgba?\\((.+)\\)$")

private fun normalizeMarkTags(html: String): String {
    // The replacement keeps only the color, so any other attributes on a resolved tag are dropped:
    // <MARK class=x style="background-color: rgb(255,0,0)"> becomes <mark color="FFFF0000">.
    return markTagRegex.replace(html) { matchResult ->
        val attrs = matchResult.groupValues[1]
        val style = findAttributeValue(attrs, "style")
        val normalizedStyle = normalizeBackgroundColor(style)
        val colorValue = findAttributeValue(attrs, "color")
        val resolvedColor = normalizedStyle ?: normalizeColor(colorValue)
        if (resolvedColor != null) {
            "<mark color=\"$resolvedColor\">"
        } else {
            matchResult.value
        }
    }
}

private fun normalizeBackgroundColor(style: String?): String? {
    if (style.isNullOrBlank()) {
        return null
    }
    // When several declarations match, the last one found is used.
    val value = backgroundColorRegex.findAll(style).lastOrNull()?.groupValues?.get(1) ?: return null
    return normalizeColor(value)
}

private fun normalizeColor(value: String?): String? {
    if (value.isNullOrBlank()) {
        return null
    }
    val trimmed = value.trim()
    // Decimal integers are treated as packed ARGB ints, so "-256" gives "FFFFFF00", while "255"
    // gives "FF" with no zero padding.
    if (trimmed.matches(integerRegex)) {
        val colorInt = trimmed.toIntOrNull() ?: return null
        return Integer.toHexString(colorInt).uppercase(Locale.ROOT)
    }
    // Only the '#' is stripped and short forms keep their length, so "#abc" becomes "ABC".
    if (trimmed.matches(hexColorRegex)) {
        return trimmed.substring(1).uppercase(Locale.ROOT)
    }

    val rgbaMatch = rgbaRegex.find(trimmed)
    if (rgbaMatch != null) {
        val parts = rgbaMatch.groupValues[1].split(",").map { it.trim() }
        // The part count is checked whatever the rgb or rgba prefix, so rgb() with four parts is
        // read as having alpha.
        if (parts.size !in 3..4) {
            return null
        }
        return buildString {
            // Because buildString is inline, these returns leave normalizeColor itself, and one
            // bad channel makes the whole color null.
            val red: Int = parseColorChannel(parts[0]) ?: return null
            val green: Int = parseColorChannel(parts[1]) ?: return null
            val blue: Int = parseColorChannel(parts[2]) ?: return null
            val alpha: Int = if (parts.size == 4) {
                parseAlphaChannel(parts[3]) ?: return null
            } else {
                255 // 默认不透明
            }
            // Packs the channels as ARGB: with alpha 255, rgb(0,128,255) gives "FF0080FF".
            Integer.toHexString(alpha shl 24 or (red shl 16) or (green shl 8) or blue)
                .uppercase(Locale.ROOT)
                .also(::append)
        }
    }
    // Fallback for integers too large for Int, e.g. "4294967295" gives "FFFFFFFF"; anything else,
    // such as "red", gives null and leaves the tag unchanged.
    return trimmed.toLongOrNull()?.toString(16)?.uppercase(Locale.ROOT)
}

private fun parseColorChannel(value: String): Int? {
    val trimmed = value.trim()
    return if (trimmed.endsWith("%")) {
        // Percentages are clamped to 0–100 and scaled by 2.55, so "50%" becomes 127.5 before
        // rounding.
        val percent = trimmed.dropLast(1).toDoubleOrNull() ?: return null
        val clamped = MathUtils.clamp(percent, 0.0, 100.0)
        (clamped * 2.55).roundToIntClamped()
    } else {
        val channel = trimmed.toDoubleOrNull() ?: return null
        MathUtils.clamp(channel, 0.0, 255.0).roundToIntClamped()
    }
}

private fun parseAlphaChannel(value: String): Int? {
    val trimmed = value.trim()
    return if (trimmed.endsWith("%")) {
        val percent = trimmed.dropLast(1).toDoubleOrNull() ?: return null
        val clamped = MathUtils.clamp(percent, 0.0, 100.0)
        (clamped * 2.55).roundToIntClamped()
    } else {
        val alpha = trimmed.toDoubleOrNull() ?: return null
        // A value at or below 1.0 is read as a fraction, so "1" means fully opaque (255) and "0.5"
        // gives 127.5 before rounding; negative values clamp to 0.
        if (alpha <= 1.0) {
            // 范围是 0~1。
            // 0 为完全透明，1 为不透明（0~255）。
            MathUtils.clamp(alpha * 255.0, 0.0, 255.0).roundToIntClamped()
        } else {
            MathUtils.clamp(alpha, 0.0, 255.0).roundToIntClamped()
        }
    }
}

private fun findAttributeValue(attrs: String, attributeName: String): String? {
    // Accepts double-quoted, single-quoted or unquoted values, and the regex is built anew from
    // the attribute name on each call.
    val attributeRegex = Regex(
        "(?i)\\b" + attributeName + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))"
    )
    // Only the first occurrence of the attribute counts.
    val match = attributeRegex.find(attrs) ?: return null
    // Groups 2 to 4 correspond to the three quoting styles; an empty quoted value returns "",
    // which normalizeColor treats as no color.
    return match.groups[2]?.value
        ?: match.groups[3]?.value
        ?: match.groups[4]?.value
}
