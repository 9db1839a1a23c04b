/*
 * Groups text size, color and Typeface, with line spacing defaulting to 1.35.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.graphics.Typeface

data class TextStyle(
    val size: Float,
    val color: Int,
    val typeface: Typeface,
    val lineSpacingMultiplier: Float = 1.35f
)
