/*
 * Maps an integer id to one no-argument action on a VipUpgradeActivity, so one class can serve as
 * many different callbacks. The id is fixed at construction, and each invoke reads the activity's
 * uiState, viewModel or resultLauncher at the moment of the call. Most branches clear or show a
 * dialog, sheet, overlay or loading state, or start another screen. Only id 2 returns a Boolean;
 * every other path returns Unit. Ids outside 0..16 fall through to the protocol dialog, the same
 * as id 0.
 */
package com.lorrovik.solnoro.ui.vip

import android.content.Intent
import android.os.Build
import com.lorrovik.App
import com.lorrovik.solnoro.ui.compose.model.SheetNone
import com.lorrovik.solnoro.ui.vip.account.AccountInfoActivity
import com.lorrovik.solnoro.viewmodel.vip.DialogNone
import com.lorrovik.solnoro.viewmodel.vip.RequestSuccess
import okio.ByteString
import codec.StringCodec
import state.OverlayNone
import java.util.Locale

/**
 * VIP 升级页无参数的动作回调，按 [id] 分派到对应的操作。
 */
class VipUpgradeActionHandler(
    @JvmField val activity: VipUpgradeActivity,
    @JvmField val id: Int
) : () -> Any {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                activity.uiState.showProtocolDialog()
            }

            1 -> {
                val uiState = activity.uiState
                uiState.dialogState.value = DialogNone
            }

            2 -> {
                // Early return, true when either the purchase request or the account request is a
                // RequestSuccess; it is the only branch whose result is not Unit.
                return activity.uiState.purchaseState() is RequestSuccess ||
                    activity.uiState.accountState() is RequestSuccess
            }

            3 -> {
                // Device binding runs only after the account request has succeeded; otherwise
                // loading is turned on and the input text is emptied instead.
                if (activity.uiState.accountState() is RequestSuccess) {
                    val uiState = activity.uiState
                    val preferences = App.appModule().preferences
                    // 将十六进制字符串还原为字节
                    val keyBytes = ByteArray(4)
                    // i takes 0, 2, 4, 6, and each pair of hex digits fills keyBytes[i / 2], so
                    // the 8-digit literal yields exactly 4 bytes with indices 0 to 3.
                    for (i in 0..7 step 2) {
                        keyBytes[i / 2] = StringCodec.combineHexDigit(
                            "61325635",
                            i, 1, 16, 16,
                            StringCodec.hexDigitAt(
                                i, 16, 16,
                                "61325635"
                            ) shl 4
                        ).toByte()
                    }
                    val key = String(keyBytes, Charsets.UTF_8)
                    // Looks up the preference stored under the rebuilt key, passing an empty
                    // string as the default.
                    val storedValue = StringCodec.readString(
                        "defaultCharset(...)",
                        StringCodec.toByteString(ByteString.Companion, key),
                        preferences,
                        ""
                    )
                    // A null result becomes an empty string, so bindDevice never receives null.
                    val value = storedValue ?: ""
                    // Lowercasing with Locale.ROOT keeps the device name the same whatever the
                    // user's locale is.
                    val deviceName = (Build.BRAND + " " + Build.MODEL).lowercase(Locale.ROOT)
                    uiState.bindDevice(value, deviceName)
                } else {
                    activity.uiState.setLoading(true)
                    activity.uiState.updateInputText("")
                }
            }

            4 -> {
                activity.uiState.showPrivacyDialog()
            }

            5 -> {
                activity.startActivity(Intent(activity, VipUpgradeHelpActivity::class.java))
            }

            6 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            7 -> {
                activity.uiState.showPrivacyDialog()
            }

            8 -> {
                val uiState = activity.uiState
                uiState.sheetState.value = SheetNone
            }

            9 -> {
                val uiState = activity.uiState
                uiState.overlayState.value = OverlayNone
            }

            // Ids 10 and 11 both only switch loading off.
            10 -> {
                activity.uiState.setLoading(false)
            }

            11 -> {
                activity.uiState.setLoading(false)
            }

            12 -> {
                // Passes false; the value handler's fallback branch passes true to the same
                // launcher.
                activity.resultLauncher.launch(false, null)
            }

            13 -> {
                activity.startActivity(Intent(activity, AccountInfoActivity::class.java))
            }

            14 -> {
                activity.viewModel.loadVipInfo()
            }

            15 -> {
                activity.uiState.showNoticeDialog()
            }

            16 -> {
                activity.uiState.showNoticeDialog()
            }

            else -> {
                activity.uiState.showProtocolDialog()
            }
        }
        return Unit
    }
}
