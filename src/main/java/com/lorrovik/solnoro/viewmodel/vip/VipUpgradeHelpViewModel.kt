package com.lorrovik.solnoro.viewmodel.vip

import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.model.DialogState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The membership help page: its notes, activating membership for the signed-in account, and the policy and guide
 * links. The activation goes to the app's server through [AccountRepository]; membership is stored only when the
 * server accepts it.
 */
class VipUpgradeHelpViewModel : ViewModel() {

    /** The page's message dialog and its one-time messages (toasts). */
    class UiController {
        val dialogState = mutableStateOf<DialogState>(DialogState.Hidden)
        private val event = mutableStateOf<String?>(null)

        fun currentEvent(): String? = event.value

        fun post(message: String) {
            event.value = message
        }

        fun showDialog(message: String) {
            dialogState.value = DialogState.Show(message)
        }

        fun dismissDialog() {
            dialogState.value = DialogState.Hidden
        }
    }

    val uiController = UiController()

    /** The page's notes, one item each. */
    val messageList: List<String> = App.instance.resources.getStringArray(R.array.vip_upgrade_help_messages).toList()

    private val repository by lazy { AccountRepository(App.instance) }

    /** Shows a one-time message as a toast. */
    fun handleEvent(event: String?) {
        if (!event.isNullOrEmpty()) Toast.makeText(App.instance, event, Toast.LENGTH_SHORT).show()
    }

    /** Activates membership for the signed-in account on this device; without an account, asks to sign in. */
    fun onUpgradeClick() {
        val app = App.instance
        val security = SpSecuritySettingHelper.getInstance(app)
        val account = security.getAccount()
        if (account.isBlank()) {
            uiController.showDialog(app.getString(R.string.vip_sign_in_first))
            return
        }
        if (security.getActivateStateByAccount()) {
            uiController.showDialog(app.getString(R.string.vip_already_activated))
            return
        }
        viewModelScope.launch {
            try {
                repository.activateByAccount(account, "${Build.BRAND} ${Build.MODEL}".lowercase(Locale.ROOT))
                security.saveActivateStateByAccount(true)
                uiController.post(app.getString(R.string.vip_activated))
            } catch (e: Exception) {
                uiController.showDialog(e.message ?: "")
            }
        }
    }

    /** Opens the privacy policy (0), the user agreement (1) or the activation guide (any other index). */
    fun onLinkClick(index: Int) {
        val url = when (index) {
            0 -> "https://docs.app.example/privacy/privacypolicy.html"
            1 -> "https://docs.app.example/privacy/useragreement.html"
            else -> "https://docs.app.example/#/vip/activation"
        }
        AppUtils.openUrl(App.instance, url)
    }
}
