package com.lorrovik.common.utils.extensions

/**
 * The count as text, its digits in groups of [groupSize] from the right separated by commas
 * (12345 with 3 is "12,345"); with [compact], counts of ten thousand and more are shown in 万 with
 * one decimal (12345 is "1.2万").
 */
fun Long.formatCountText(groupSize: Int, compact: Boolean): String {
    if (compact && this >= 10000) {
        return if (this % 10000 == 0L) "${this / 10000}万" else String.format("%.1f万", this / 10000.0)
    }
    val digits = kotlin.math.abs(this).toString()
    if (groupSize <= 0) return toString()
    val grouped = digits.reversed().chunked(groupSize).joinToString(",").reversed()
    return if (this < 0) "-$grouped" else grouped
}
