/*
 * Holds the state behind the membership account screen and the actions its rows trigger. At
 * construction, a flag read from app storage sets isAutoRenew, and only when that flag is true are
 * a saved name and avatar copied into accountState. uiState is filled separately from the security
 * settings helper and PremiumHelper. The dialog functions switch its three dialog states between
 * Show and Hidden, and signing out dismisses, clears, refreshes and then shows a message, in that
 * order.
 */
package com.lorrovik.solnoro.viewmodel.vip.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import bytes.ByteData
import com.lorrovik.App
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.data.repository.AccountRepository as VipRepository
import codec.decode
import app.ai.BaseState
import java.nio.charset.Charset
import android.content.Intent
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.ui.compose.model.ConfirmDialogState
import com.lorrovik.solnoro.ui.compose.model.ErrorMessageDialogState
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity

class VipAccountViewModel : ViewModel() {
    /**
     * A plain field, not Compose state, so changing it does not recompose anything.
     */
    var isLoading = false
    val accountState = AccountState()
    private val accountRepository: AccountRepository by lazy { AccountRepository() }
    private val vipRepository: VipRepository by lazy { VipRepository() }

    init {
        val mmkv = App.storage
        // Decode the hex-encoded preference key
        val keyHex = "61584e535a57316c62574a6c636c426863334e3362334a6b"
        // Each pair of hex digits becomes one byte: the high digit is shifted left 4 and the low
        // digit added, so "a3" gives 10*16+3 = 163, which toByte wraps to -93. The literal must
        // have even length and only hex digits, or indexing or digitToInt throws.
        val keyBytes = ByteArray(keyHex.length / 2)
        for (i in 0 until keyHex.length step 2) {
            keyBytes[i / 2] = ((keyHex[i].digitToInt(16) shl 4) + keyHex[i + 1].digitToInt(16)).toByte()
        }
        // The bytes are read as UTF-8 and passed through ByteData.decode, and the result, read in
        // the platform default charset, is the preference key.
        val prefKey = ByteData.decode(String(keyBytes, Charsets.UTF_8)).string(Charset.defaultCharset())
        // A missing key yields false, so the branch below is skipped and userName and userAvatar
        // stay empty.
        val isVip = mmkv.preferences.getBoolean(prefKey, false)
        accountState.isAutoRenew = isVip
        if (accountState.isAutoRenew) {
            val preferences = App.storage.preferences
            // getString can return null, so the elvis keeps both fields non-null; these literals
            // are used as keys exactly as written.
            val (savedName, savedAvatar) = Pair(
                preferences.getString("5a5731686157784259324e7664573530", "") ?: "",
                preferences.getString("6347467a63336476636d513d", "") ?: ""
            )
            accountState.userName = savedName
            accountState.userAvatar = savedAvatar
        }
    }

    class AccountState : BaseState() {
        var userName by mutableStateOf("")
        var userAvatar by mutableStateOf("")
        var userPhone by mutableStateOf("")
        var userEmail by mutableStateOf("")
        var isVip by mutableStateOf(false)
        var isAutoRenew by mutableStateOf(false)
        /**
         * Runs the same hex-to-bytes steps once per AccountState instance to build the default
         * value.
         */
        var bindingCode by mutableStateOf(
            run {
                // Decode the hex-encoded default value
                val hex = "35364775364b366b"
                val bytes = ByteArray(hex.length / 2)
                for (i in 0 until hex.length step 2) {
                    bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
                }
                ByteData.decode(String(bytes, Charsets.UTF_8)).string(Charset.defaultCharset())
            }
        )
        var isChecked by mutableStateOf(false)
        var remark by mutableStateOf("")
        var isAgreed by mutableStateOf(false)


        /**
         * Nothing in this class sets isAgreed back to false.
         */
        fun agree() {
            isAgreed = true
        }


    }

    /** The account screen: the signed-in account, whether it is a member, and its dialogs. */
    class AccountInfoUiState {
        val loading = mutableStateOf(false)
        val account = mutableStateOf("")
        val isVip = mutableStateOf(false)
        val confirmDialogState = mutableStateOf<ConfirmDialogState>(ConfirmDialogState.Hidden)
        val errorMessageDialogState = mutableStateOf<ErrorMessageDialogState>(ErrorMessageDialogState.Hidden)
        val dialogMessageState = mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)
    }

    /**
     * Account and membership are read once here, and only onConfirm refreshes them later.
     */
    val uiState = AccountInfoUiState().apply {
        val app = App.instance
        account.value = SpSecuritySettingHelper.getInstance(app).getAccount()
        isVip.value = PremiumHelper.isPremium(app)
    }

    /** The account deletion row: opens the deletion screen. */
    fun onActionClick() {
        val app = App.instance
        // Started from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK
        // is required.
        app.startActivity(Intent(app, DeleteAccountActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The sign-out row asks first. */
    fun showConfirmDialog() {
        uiState.confirmDialogState.value =
            ConfirmDialogState.Show(App.instance.getString(R.string.account_sign_out_confirm))
    }

    fun dismissConfirmDialog() {
        uiState.confirmDialogState.value = ConfirmDialogState.Hidden
    }

    /** Signs out: the stored account, its tokens and its activation are cleared. */
    fun onConfirm() {
        // The confirm dialog is closed before the sign-out message is shown.
        dismissConfirmDialog()
        val app = App.instance
        SpSecuritySettingHelper.getInstance(app).clearLoggedUserInfo()
        uiState.account.value = ""
        // Re-read instead of set to false, so it shows whatever PremiumHelper reports after the
        // clear.
        uiState.isVip.value = PremiumHelper.isPremium(app)
        uiState.dialogMessageState.value = DialogMessageState.Show(app.getString(R.string.account_signed_out))
    }

    fun dismissErrorMessageDialog() {
        uiState.errorMessageDialogState.value = ErrorMessageDialogState.Hidden
    }

    fun dismissDialogMessage() {
        uiState.dialogMessageState.value = DialogMessageState.Hidden
    }
}
