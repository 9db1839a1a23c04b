/*
 * Sets two view-model values from the overscroll offset. payMethod becomes empty when the offset
 * is zero. Otherwise it becomes one of two decoded texts, chosen by whether the pay or order state
 * is loading. loadingFlag drops from 1 toward 0 as the offset grows toward a threshold. That
 * threshold is plansList minus the price converted to pixels with the given density.
 */
package com.lorrovik.solnoro.ui.vip

import androidx.compose.ui.unit.Density
import codec.StringCodec
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import com.lorrovik.solnoro.viewmodel.vip.VipLoadingState
import encoding.ByteBlock

suspend fun VipUpgradeActivity.VipScrollProgressLambda(scrollState: StretchOverscrollEffect, density: Density) {
    val isLoading = viewModel.getPayState() is VipLoadingState || viewModel.getOrderState() is VipLoadingState
    viewModel.payMethod.value = when {
        // This check comes first, so a zero offset gives empty text even while a payment or order
        // is loading.
        scrollState.offset.intValue == 0 -> ""
        isLoading -> {
            // The text is stored hex-encoded and decoded at runtime
            val bytes = ByteArray(12)
            // The 24 hex characters give 12 bytes, two characters per byte.
            for (i in 0 until 24 step 2) {
                bytes[i / 2] = StringCodec.hexByte(
                    "35626579364b656a365a5342", i, 1, 16, 16,
                    StringCodec.hexDigit(i, 16, 16, "35626579364b656a365a5342") shl 4
                ).toByte()
            }
            StringCodec.decodeString(
                "defaultCharset(...)",
                StringCodec.decodeBlock(ByteBlock.Companion, String(bytes))
            )
        }
        else -> {
            val bytes = ByteArray(16)
            // The 32 hex characters give 16 bytes, in the same way as the loading branch.
            for (i in 0 until 32 step 2) {
                bytes[i / 2] = StringCodec.hexByte(
                    "3562436135707971364b656a365a5342", i, 1, 16, 16,
                    StringCodec.hexDigit(i, 16, 16, "3562436135707971364b656a365a5342") shl 4
                ).toByte()
            }
            StringCodec.decodeString(
                "defaultCharset(...)",
                StringCodec.decodeBlock(ByteBlock.Companion, String(bytes))
            )
        }
    }
    // The offset is an Int and the threshold a Float, so the division is fractional. With a
    // threshold of 400 px and an offset of 100, the flag is 1 − 100/400 = 0.75. Any offset above
    // 400 gives 0.
    viewModel.loadingFlag.floatValue =
        if (scrollState.offset.intValue > viewModel.plansList.intValue - with(density) { viewModel.getPrice().toPx() })
            0F else 1 - scrollState.offset.intValue / (viewModel.plansList.intValue - with(density) { viewModel.getPrice().toPx() })
}
