package com.lorrovik.solnoro.viewmodel.vip

import android.os.Build
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.ui.compose.model.ErrorMessageDialogState
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState
import com.lorrovik.common.model.vo.compose.DialogMessageState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The membership screen: whether the user is a member, the plans on offer, key activation and the devices a key is
 * active on. Membership is the stored activation ([PremiumHelper.isPremium]); the plans, the activation and the
 * device list come from the app's server through [AccountRepository], and purchases go through [VipBilling].
 */
class VipUpgradeViewModel : ViewModel() {
    val settingsState = VipUpgradeUiState()

    /** The same state, under the name the screen's coroutines use. */
    val uiState: VipUpgradeUiState get() = settingsState

    val repository by lazy { AccountRepository(App.instance) }

    /** Shows the outcome of a device change in the message dialog. */
    val deviceState = DeviceMessage()

    private val security get() = SpSecuritySettingHelper.getInstance(App.instance)

    /** This device's name as the server knows it, e.g. "brand model". */
    private val deviceName get() = "${Build.BRAND} ${Build.MODEL}".lowercase(Locale.ROOT)

    sealed class RemoveActivatedDevicesDialogState {
        data class Show(val key: String, val devices: List<String>) : RemoveActivatedDevicesDialogState()
        object Hidden : RemoveActivatedDevicesDialogState()
    }

    sealed class ConfirmRemoveActivatedDeviceDialogState {
        data class Show(val key: String, val deviceName: String) : ConfirmRemoveActivatedDeviceDialogState()
        object Hidden : ConfirmRemoveActivatedDeviceDialogState()
    }

    sealed class KeyActivatedFailedDialogState {
        data class Show(val message: String) : KeyActivatedFailedDialogState()
        object Hidden : KeyActivatedFailedDialogState()
    }

    enum class DeviceStatus { Activated, Deactivated }

    inner class DeviceMessage {
        fun update(message: String) {
            settingsState.messageDialog = MessageDialogState.Show(message = message)
        }
    }

    /** Reads the membership and the key state again and asks the server for the plans. */
    fun loadVipInfo() {
        val app = App.instance
        val state = settingsState
        state.title = app.getString(R.string.vip_upgrade_title)
        state.isVip = PremiumHelper.isPremium(app)
        state.deviceStatus = if (security.getActivateStateByKey()) DeviceStatus.Activated else DeviceStatus.Deactivated
        state.currentCard = if (state.isVip) {
            VipCard(app.getString(R.string.vip_card_member), app.getString(R.string.vip_card_member_description))
        } else {
            VipCard(app.getString(R.string.vip_card_free), app.getString(R.string.vip_card_free_description))
        }
        state.upgradeCard = VipCard(app.getString(R.string.vip_card_member), app.getString(R.string.vip_card_member_description))
        state.isBottomBarHidden = state.isVip || state.plans.isEmpty()
        if (state.isVip) return
        viewModelScope.launch { queryPlans() }
    }

    private suspend fun queryPlans() {
        val state = settingsState
        state.loadingState = true
        try {
            val plans = repository.queryPlans()
            state.plans.clear()
            state.plans.addAll(plans)
            state.messageState = VipIdle
        } catch (e: Exception) {
            val message = e.message ?: ""
            state.messageState = VipErrorMessage(message)
            state.toastMessage = message
        }
        state.loadingState = false
        state.isBottomBarHidden = state.isVip || state.plans.isEmpty()
    }

    /** Scroll position (pixels) to the header's fade and offset. */
    fun updateScrollProgress(offset: Int, density: Density) {
        val headerHeight = with(density) { HEADER_HEIGHT.toPx() }
        settingsState.scrollProgress = (offset / headerHeight).coerceIn(0f, 1f)
        settingsState.headerOffset = with(density) { (offset / 2f).toDp() }
    }

    fun onCardClick(card: VipCard) {
        settingsState.messageDialog = MessageDialogState.Show(card.title, card.description)
    }

    /** The top bar's menu: its only item opens the key activation dialog. */
    fun onMenuItemClick(item: Int) {
        if (item == MENU_ACTIVATE_KEY) showKeyActivationDialog()
    }

    /** Pays for the first plan; the membership itself comes only from the stored activation. */
    fun buy() {
        val plan = settingsState.plans.firstOrNull() ?: return
        if (VipBilling.purchase(plan)) {
            settingsState.messageState = VipSuccessState(plan.id)
            settingsState.celebrationState = true
            App.instance.payResultLiveData.value = true
        } else {
            settingsState.toastMessage = App.instance.getString(R.string.vip_payment_unpaid)
        }
    }

    fun dismissMessageDialog() {
        settingsState.messageDialog = MessageDialogState.Hidden
    }

    fun dismissErrorMessageDialog() {
        settingsState.errorMessageDialogState = ErrorMessageDialogState.Hidden
    }

    fun dismissDialogMessage() {
        settingsState.dialogMessageState = DialogMessageState.Hidden
    }

    fun showKeyActivationDialog() {
        settingsState.activationKey = security.getKey()
        settingsState.showKeyActivationDialog = true
    }

    fun hideKeyActivationDialog() {
        settingsState.showKeyActivationDialog = false
    }

    fun updateActivationKey(key: String) {
        settingsState.activationKey = key
    }

    /** Activates [key] on this device; the key is stored only once the server has accepted it. */
    fun activateKey(key: String) {
        if (key.isBlank()) return
        viewModelScope.launch {
            settingsState.showLoading("")
            try {
                repository.activate(key, deviceName)
                settingsState.hideLoading()
                hideKeyActivationDialog()
                updateDeviceStatus(key, true)
            } catch (e: Exception) {
                settingsState.hideLoading()
                settingsState.keyActivatedFailedDialogState = KeyActivatedFailedDialogState.Show(e.message ?: "")
            }
        }
    }

    fun dismissKeyActivatedFailedDialog() {
        settingsState.keyActivatedFailedDialogState = KeyActivatedFailedDialogState.Hidden
    }

    /** Lists the devices the entered key is active on, so one can be removed. */
    fun showActivatedDevices() {
        val key = settingsState.activationKey
        if (key.isBlank()) return
        viewModelScope.launch {
            settingsState.showLoading("")
            try {
                val devices = repository.activatedDevices(key)
                settingsState.hideLoading()
                settingsState.removeActivatedDevicesDialogState = RemoveActivatedDevicesDialogState.Show(key, devices)
            } catch (e: Exception) {
                settingsState.hideLoading()
                settingsState.showError(e.message ?: "")
            }
        }
    }

    fun dismissRemoveActivatedDevicesDialog() {
        settingsState.removeActivatedDevicesDialogState = RemoveActivatedDevicesDialogState.Hidden
    }

    fun showConfirmRemoveDeviceDialog(key: String, deviceName: String) {
        settingsState.removeActivatedDevicesDialogState = RemoveActivatedDevicesDialogState.Hidden
        settingsState.confirmRemoveActivatedDeviceDialogState = ConfirmRemoveActivatedDeviceDialogState.Show(key, deviceName)
    }

    fun dismissConfirmRemoveDeviceDialog() {
        settingsState.confirmRemoveActivatedDeviceDialogState = ConfirmRemoveActivatedDeviceDialogState.Hidden
    }

    fun removeActivatedDevice(key: String, deviceName: String) {
        dismissConfirmRemoveDeviceDialog()
        viewModelScope.launch(block = RemoveActivatedDeviceLambda(this, key, deviceName))
    }

    /** Stores the key and its activation on this device, then reads the membership again. */
    fun updateDeviceStatus(key: String, activated: Boolean) {
        security.saveKey(key)
        security.saveActivateStateByKey(activated)
        loadVipInfo()
    }

    companion object {
        const val MENU_ACTIVATE_KEY = 0
        private val HEADER_HEIGHT = 160.dp
    }
}
