package com.lorrovik.solnoro.viewmodel.vip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.dto.pay.PlanDto
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.solnoro.ui.compose.model.ErrorMessageDialogState
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState

/** A membership card of the screen's header: its title and what it holds. */
data class VipCard(val title: String, val description: String)

/** The membership screen's state; every field is Compose state, so the screen recomposes on each write. */
class VipUpgradeUiState {
    var isLoading by mutableStateOf(false)
    /** Whether the loading dialog is up. */
    var loadingState by mutableStateOf(false)
    var toastMessage by mutableStateOf<String?>(null)
    /** [VipIdle], a [VipErrorMessage], a [VipPrompt] or a [VipSuccessState]. */
    var messageState by mutableStateOf<Any>(VipIdle)
    var messageDialog by mutableStateOf<MessageDialogState>(MessageDialogState.Hidden)
    var errorMessageDialogState by mutableStateOf<ErrorMessageDialogState>(ErrorMessageDialogState.Hidden)
    var dialogMessageState by mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)
    var noticeDialogState by mutableStateOf<Any>(VipIdle)
    var showKeyActivationDialog by mutableStateOf(false)
    var activationKey by mutableStateOf("")
    var removeActivatedDevicesDialogState by mutableStateOf<VipUpgradeViewModel.RemoveActivatedDevicesDialogState>(
        VipUpgradeViewModel.RemoveActivatedDevicesDialogState.Hidden
    )
    var confirmRemoveActivatedDeviceDialogState by mutableStateOf<VipUpgradeViewModel.ConfirmRemoveActivatedDeviceDialogState>(
        VipUpgradeViewModel.ConfirmRemoveActivatedDeviceDialogState.Hidden
    )
    var keyActivatedFailedDialogState by mutableStateOf<VipUpgradeViewModel.KeyActivatedFailedDialogState>(
        VipUpgradeViewModel.KeyActivatedFailedDialogState.Hidden
    )
    var deviceStatus by mutableStateOf(VipUpgradeViewModel.DeviceStatus.Deactivated)
    var isVip by mutableStateOf(false)
    var currentCard by mutableStateOf(VipCard("", ""))
    var upgradeCard by mutableStateOf(VipCard("", ""))
    /** 0 at the top of the page, 1 once the header has scrolled away. */
    var scrollProgress by mutableFloatStateOf(0f)
    var headerOffset by mutableStateOf(0.dp)
    val plans = mutableStateListOf<PlanDto.Plan>()
    val features = mutableStateListOf<String>()
    val reviews = mutableStateListOf<String>()
    var isBottomBarHidden by mutableStateOf(true)
    var bottomBarHeight: Dp by mutableStateOf(72.dp)
    var title by mutableStateOf("")
    /** Whether the purchase celebration plays. */
    var celebrationState by mutableStateOf(false)

    fun showLoading(message: String) {
        loadingState = true
    }

    fun hideLoading() {
        loadingState = false
    }

    fun showError(message: String) {
        errorMessageDialogState = ErrorMessageDialogState.Show(message)
    }
}
