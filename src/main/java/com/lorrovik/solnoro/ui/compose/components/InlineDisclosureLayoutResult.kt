/*
 * Bundles the styled text with an overflow flag and the action's start and end offsets.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.text.SpannableStringBuilder

data class InlineDisclosureLayoutResult(
    val text: SpannableStringBuilder,
    val isOverflowing: Boolean,
    val actionStart: Int,
    val actionEnd: Int,
)
