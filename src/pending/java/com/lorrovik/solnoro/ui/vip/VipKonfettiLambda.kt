/*
 * Runs a timed celebration only when the view model reports a VipSuccessState: it turns the
 * confetti flag on, waits two seconds, shows a decoded message through noticeState, then five
 * seconds later replaces it with ShowTipMode. Any other state leaves both values untouched.
 */
package com.lorrovik.solnoro.ui.vip

import androidx.compose.runtime.MutableState
import codec.StringCodec
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.vip.VipSuccessState
import encoding.ByteBlock
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun VipUpgradeActivity.VipKonfettiLambda(konfettiState: Ref.ObjectRef<MutableState<Boolean>>) {
    if (viewModel.getState() is VipSuccessState) {
        konfettiState.element.value = true
        delay(2_000)
        // The message is stored hex-encoded and decoded at runtime
        val bytes = ByteArray(28)
        // Each pass reads one two-character pair of the 56-character hex text, so i runs 0, 2, …,
        // 54 and fills bytes[0] to bytes[27]; the first digit, shifted left four bits, goes into
        // hexByte with the pair.
        for (i in 0 until 56 step 2) {
            bytes[i / 2] = StringCodec.hexByte(
                "35626579364b656a365a5342366175593537716e3559716636494f39", i, 1, 16, 16,
                StringCodec.hexDigit(i, 16, 16, "35626579364b656a365a5342366175593537716e3559716636494f39") shl 4
            ).toByte()
        }
        viewModel.noticeState.value = EmptyMessage(
            StringCodec.decodeString(
                "defaultCharset(...)",
                StringCodec.decodeBlock(ByteBlock.Companion, String(bytes))
            )
        )
        // The message stays in noticeState for five seconds before the tip mode takes its place.
        delay(5_000)
        viewModel.noticeState.value = ShowTipMode
    }
}
