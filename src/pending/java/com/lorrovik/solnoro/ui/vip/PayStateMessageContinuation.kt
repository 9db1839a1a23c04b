/*
 * Reacts to a successful payment: it sets the confetti flag, waits two seconds, then shows a tip
 * chosen by the order code for five seconds before setting the tip back to ShowTipMode. Tip texts
 * are stored encoded and turned into strings by decodeTipText.
 */
package com.lorrovik.solnoro.ui.vip

import android.util.Base64
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.vip.VipUpgradeViewModel
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PayStateMessageContinuation(
    private val activity: VipUpgradeActivity,
    private val konfettiState: Ref.ObjectRef<*>
) {
    /**
     * Returns at once unless payState is Success. The confetti flag is never cleared here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val emptyMessage = ShowTipMode
        if (!(activity.uiState.payState is VipUpgradeViewModel.PayState.Success)) {
            return
        }
        val vipUpgradeBillingState = activity.uiState.payState as VipUpgradeViewModel.PayState.Success
        val orderState = vipUpgradeBillingState.code
        (konfettiState.element as MutableState<Boolean>).value = true
        delay(2000L)
        // Code 1 gets a fixed message. Any other code, such as 3, is put into the format text
        // instead.
        if (orderState == 1) {
            activity.uiState.tipMode.value =
                EmptyMessage(decodeTipText("35626579364b656a365a5342366175593537716e3559716636494f39"))
            delay(5000L)
            activity.uiState.tipMode.value = emptyMessage
            return
        }
        activity.uiState.tipMode.value =
            EmptyMessage(
                String.format(
                    decodeTipText("35597167364c5374356f6951355971663737794d35592b76355a434d35706532355a796f4943566b494f5750734f69757675576b682b53346975655a752b57396c513d3d"),
                    *arrayOf<Any>(orderState)
                )
            )
        // Both branches show their message for five seconds before the reset.
        delay(5000L)
        activity.uiState.tipMode.value = emptyMessage
    }
}

// Turns a hex string into bytes, reads them as Base64 text and decodes that with the default charset.
private fun decodeTipText(hex: String): String {
    val bytes = ByteArray(hex.length / 2)
    for (index in 0 until hex.length step 2) {
        // Each pair of hex digits makes one byte, for example "4a" gives 4 shl 4 plus 10, which is
        // 74. An odd length reads past the end and throws.
        bytes[index / 2] = ((Character.digit(hex[index], 16) shl 4) + Character.digit(hex[index + 1], 16)).toByte()
    }
    val base64 = String(bytes, Charsets.UTF_8)
    return String(Base64.decode(base64, Base64.DEFAULT), Charset.defaultCharset())
}
