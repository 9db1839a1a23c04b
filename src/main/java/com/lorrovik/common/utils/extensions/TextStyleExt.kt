package com.lorrovik.common.utils.extensions

import android.widget.TextView
import io.github.armcha.autolink.AutoLinkTextView

/** The text styles of TextStyleKt, called on the view. */
fun TextView.applyTextStyle(sizeResId: Int, colorResId: Int, lineSpacingMultiplier: Float, bold: Boolean) =
    TextStyleKt.applyTextStyle(this, sizeResId, colorResId, lineSpacingMultiplier, bold)

fun AutoLinkTextView.applyBoldLinkStyle() = TextStyleKt.applyBoldLinkStyle(this)

fun AutoLinkTextView.applyLinkStyle() = TextStyleKt.applyLinkStyle(this)

fun TextView.applyPlainTextStyle() = TextStyleKt.applyPlainTextStyle(this)
