/*
 * Applies one argument from the UI to the VIP upgrade screen, choosing the change by the id fixed
 * at construction. Ids 0 to 6 cast the argument to the type their target expects and either write
 * it into a uiState holder or hand it to the view model. A null or wrongly typed argument makes
 * the cast throw. Any other id treats the argument as an EmptyConsumer: it shows the loading page,
 * stores the payload on the view model, and then either submits it or, when a stored preference
 * value is blank, shows a message and launches resultLauncher with true.
 */
package com.lorrovik.solnoro.ui.vip

import android.widget.Toast
import androidx.compose.ui.unit.Dp
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.viewmodel.vip.VipLoadingState
import okio.ByteString
import app.text.EmptyConsumer
import codec.StringCodec
import java.nio.charset.Charset

/**
 * VIP 升级页带参数的回调，按 [id] 分派到对应的状态变更。
 */
class VipUpgradeValueHandler(
    @JvmField val activity: VipUpgradeActivity,
    @JvmField val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                activity.uiState.flSpecValueState.intValue = value as Int
            }

            1 -> {
                activity.uiState.flSpecFloatState.value = value as Dp
            }

            2 -> {
                val uiState = activity.uiState
                // The nullable cast followed by !! accepts only a non-null Boolean; a null
                // argument throws here.
                uiState.switchState.value = (value as Boolean?)!!
            }

            3 -> {
                activity.uiState.updateInputText(value as String)
            }

            4 -> {
                activity.viewModel.submitInput(value as String)
            }

            5 -> {
                val uiState = activity.uiState
                uiState.updateText((value as String?)!!)
            }

            6 -> {
                activity.uiState.scaleFloatState.value = value as Dp
            }

            else -> {
                val payload = value as EmptyConsumer
                val uiState = activity.uiState
                // Loading state and stateFlag are set before the preference check, so both
                // branches below start from the loading page with the payload already stored.
                uiState.pageState.value = VipLoadingState
                activity.viewModel.stateFlag = payload
                val preferences = App.appModule().preferences
                // 将十六进制字符串还原为字节
                val keyBytes = ByteArray(12)
                // i runs from 0 to 22 in steps of 2, twelve pairs of hex digits, which fill
                // keyBytes[0] to keyBytes[11].
                for (i in 0..23 step 2) {
                    keyBytes[i / 2] = StringCodec.combineHexDigit(
                        "59574e6a6233567564413d3d",
                        i, 1, 16, 16,
                        StringCodec.hexDigitAt(
                            i, 16, 16,
                            "59574e6a6233567564413d3d"
                        ) shl 4
                    ).toByte()
                }
                val key = String(keyBytes, Charsets.UTF_8)
                val storedValue = StringCodec.readString(
                    "defaultCharset(...)",
                    StringCodec.toByteString(ByteString.Companion, key),
                    preferences,
                    ""
                )
                // A null stored value is treated the same as a blank one and takes the
                // message-and-launch path.
                if ((storedValue ?: "").isBlank()) {
                    // 将十六进制字符串还原为字节
                    val messageBytes = ByteArray(72)
                    // There are 72 steps (i = 0, 2, …, 142), one per byte, covering all 144 hex
                    // digits of the literal.
                    for (i in 0..143 step 2) {
                        messageBytes[i / 2] = StringCodec.combineHexDigit(
                            "35356d3735623256355a434f3559327a35592b76364c5374354c6d773737794d364b2b3335356d3735623256356f695735724f6f3559614d356f4b6f35357145364c536d356f6933",
                            i, 1, 16, 16,
                            StringCodec.hexDigitAt(
                                i, 16, 16,
                                "35356d3735623256355a434f3559327a35592b76364c5374354c6d773737794d364b2b3335356d3735623256356f695735724f6f3559614d356f4b6f35357145364c536d356f6933"
                            ) shl 4
                        ).toByte()
                    }
                    val encodedMessage = String(messageBytes, Charsets.UTF_8)
                    // The UTF-8 text goes through StringCodec.toByteString and is then read back
                    // with the platform default charset to produce the message.
                    val messageString = StringCodec.toByteString(ByteString.Companion, encodedMessage)
                    val charset = Charset.defaultCharset()
                    val message = messageString.string(charset)
                    // The toast is skipped when the message is empty, but the launcher below still
                    // runs.
                    if (StringUtils.isNotEmpty(message)) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                    activity.resultLauncher.launch(true, null)
                } else {
                    // With a stored value present, the payload is submitted together with the
                    // activity.
                    activity.viewModel.submit(payload, activity)
                }
            }
        }
    }
}
