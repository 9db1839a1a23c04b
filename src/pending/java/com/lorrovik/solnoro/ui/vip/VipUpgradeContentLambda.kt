/*
 * Shows one line of text inside an animated content scope only while visible is true; when it is
 * false nothing is emitted. The text comes from a decoded format string filled with count. It is
 * padded horizontally by a dimension resource and drawn in the theme's primary colour at 14 sp
 * with the accent weight.
 */
package com.lorrovik.solnoro.ui.vip

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import codec.StringCodec
import com.lorrovik.solnoro.R
import encoding.ByteBlock
import app.theme4.ThemeHolder
import typography.AppFontWeight

@Composable
fun AnimatedContentScope.VipUpgradeContentLambda(visible: Boolean, count: Int) {
    if (visible) {
        val enVipBenefit = dimensionResource(R.dimen.vip_benefit_text14_en)
        // The dimension is read as Dp and used as both the left and right padding.
        val insideMargin = Modifier.padding(horizontal = enVipBenefit)
        // The format text is stored hex-encoded and decoded at runtime
        val bytes = ByteArray(20)
        // The 40 hex characters give 20 bytes, two characters per byte, before the block is
        // decoded into the format.
        for (i in 0 until 40 step 2) {
            bytes[i / 2] = StringCodec.hexByte(
                "35626579364c53744943566b494f575073413d3d", i, 1, 16, 16,
                StringCodec.hexDigit(i, 16, 16, "35626579364c53744943566b494f575073413d3d") shl 4
            ).toByte()
        }
        val format = StringCodec.decodeString(
            "defaultCharset(...)",
            StringCodec.decodeBlock(ByteBlock.Companion, String(bytes))
        )
        // count is the only argument, so String.format throws if the decoded format asks for
        // anything but one integer value.
        Text(
            text = String.format(format, count),
            modifier = insideMargin,
            color = ThemeHolder.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = AppFontWeight.accent
        )
    }
}
