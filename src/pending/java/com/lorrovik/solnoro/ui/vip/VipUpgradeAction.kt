/*
 * Runs one action on a VipUpgradeHelpActivity, chosen by an integer kind, when the object is
 * invoked as a plain () -> Unit callback. Kinds 0 and 1 change the tip mode or go back. Kinds 3, 4
 * and any other value open fixed web pages through AppUtils.openUrl. Kind 2 reads two preference
 * entries and either posts a message to the view model's dialog state or starts
 * VipInfoLoadCoroutine.
 */
package com.lorrovik.solnoro.ui.vip

import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.vip.VipInfoLoadCoroutine
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * The kind is fixed at construction and picks the branch in invoke, so each instance always
 * performs the same action.
 */
internal class VipUpgradeAction(
    private val activity: VipUpgradeHelpActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.viewModel.bookState.tipMode.value = ShowTipMode
            }

            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                val preferences = App.getInstance().preferences
                // Texts below are hex-encoded Base64, decoded at runtime.
                val stringKeyHex = "59574e6a6233567564413d3d"
                // Each two hex digits form one byte, so the array is half the text's length, and
                // the text must hold an even number of digits.
                val stringKeyBytes = ByteArray(stringKeyHex.length / 2)
                for (i in 0 until stringKeyHex.length step 2) {
                    // The high digit is shifted four bits and the low digit added, so the pair
                    // "4f" gives (4 shl 4) + 15 = 79.
                    stringKeyBytes[i / 2] =
                        ((stringKeyHex[i].digitToInt(16) shl 4) + stringKeyHex[i + 1].digitToInt(16)).toByte()
                }
                // An empty default stands in when the preferences hold no entry under the decoded
                // key.
                val storedValue = preferences.getString(
                    String(stringKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset()),
                    ""
                )
                // A null value and a whitespace-only value both count as missing, and either one
                // shows the message below instead of going on to the flag check.
                if ((storedValue ?: "").isBlank()) {
                    val dialogState = activity.viewModel.dialogState
                    val blankMessageHex =
                        "364b2b3335356d373562325635377134365a6530364c536d356f6933355a434f3559614e364c2b62364b474d356f47693561534e"
                    val blankMessageBytes = ByteArray(blankMessageHex.length / 2)
                    for (i in 0 until blankMessageHex.length step 2) {
                        blankMessageBytes[i / 2] =
                            ((blankMessageHex[i].digitToInt(16) shl 4) + blankMessageHex[i + 1].digitToInt(16)).toByte()
                    }
                    val blankMessage = String(blankMessageBytes, Charsets.UTF_8).decodeBase64()!!
                    dialogState.showMessage(blankMessage.string(Charset.defaultCharset()))
                } else {
                    val flagPreferences = App.getInstance().preferences
                    val flagKeyHex = "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
                    val flagKeyBytes = ByteArray(flagKeyHex.length / 2)
                    for (i in 0 until flagKeyHex.length step 2) {
                        flagKeyBytes[i / 2] =
                            ((flagKeyHex[i].digitToInt(16) shl 4) + flagKeyHex[i + 1].digitToInt(16)).toByte()
                    }
                    // This is reached only with a non-blank stored value, and an absent flag reads
                    // as false, which leads to loading.
                    val flagSet = flagPreferences.getBoolean(
                        String(flagKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset()),
                        false
                    )
                    if (flagSet) {
                        val dialogState = activity.viewModel.dialogState
                        val flagMessageHex =
                            "356f4b6f3562325435596d4e35626579364b656a365a5342366175593537716e35346d493737794d35706567365a7941356f47693561534e"
                        val flagMessageBytes = ByteArray(flagMessageHex.length / 2)
                        for (i in 0 until flagMessageHex.length step 2) {
                            flagMessageBytes[i / 2] =
                                ((flagMessageHex[i].digitToInt(16) shl 4) + flagMessageHex[i + 1].digitToInt(16)).toByte()
                        }
                        val flagMessage = String(flagMessageBytes, Charsets.UTF_8).decodeBase64()!!
                        dialogState.showMessage(flagMessage.string(Charset.defaultCharset()))
                    } else {
                        // The coroutine runs in viewModelScope, so invoke returns at once and the
                        // work follows the view model's lifetime rather than the activity's.
                        activity.viewModel.viewModelScope.launch { VipInfoLoadCoroutine(activity.viewModel) }
                    }
                }
            }

            3 -> {
                AppUtils.openUrl(activity, "https://docs.app.example/privacy/privacypolicy.html")
            }

            4 -> {
                AppUtils.openUrl(activity, "https://docs.app.example/privacy/useragreement.html")
            }

            else -> {
                // Any kind outside 0 to 4 lands here, so an unknown value opens this page instead
                // of doing nothing.
                AppUtils.openUrl(
                    activity,
                    "https://docs.app.example/#/vip/activation"
                )
            }
        }
    }
}
