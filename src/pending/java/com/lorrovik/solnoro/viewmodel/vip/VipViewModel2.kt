/*
 * Holds the observable Compose state for the VIP screen, which composables read and write
 * directly. Each show method replaces one slot with a message object, and the matching clear
 * method resets that slot to its NONE value, so a dialog, toast or confirm stays until it is
 * cleared. The errorMessage slot has no clear method here.
 */
package com.lorrovik.solnoro.viewmodel.vip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.compose.model.DialogTitledMessage
import com.lorrovik.solnoro.ui.compose.model.MessageEvent
import com.lorrovik.solnoro.ui.compose.model.ShowMessage
import com.lorrovik.solnoro.ui.compose.model.TipAction
import com.lorrovik.solnoro.ui.compose.model.TipMessage
import toast.MessageToast
import toast.ToastState

class VipViewModel2 : MessageEvent() {
    var inputText: String by mutableStateOf("")
    var page by mutableIntStateOf(0)
    var priceText: String by mutableStateOf("")
    var headerHeight by mutableStateOf(0.dp)
    var currentIndex by mutableIntStateOf(0)
    var contentAlpha by mutableFloatStateOf(1f)
    var footerHeight by mutableStateOf(0.dp)
    var agreed by mutableStateOf(false)
    var header by mutableStateOf<VipHeader>(VipHeader.NONE)
    var noticeText: String by mutableStateOf("")
    var vipState by mutableStateOf<VipState>(VipState.NONE)
    var device by mutableStateOf<VipContent>(VipContent.NONE)
    var confirm by mutableStateOf<ConfirmState>(ConfirmState.NONE)
    var toast by mutableStateOf<ToastState>(ToastState.NONE)
    var dialog by mutableStateOf<DialogMessage>(DialogMessage.NONE)
    var errorMessage by mutableStateOf<TipMessage>(TipMessage.NONE)
    var currentProduct by mutableStateOf<VipItem>(VipItem.NONE)
    var selectedPlan by mutableStateOf<VipItem>(VipItem.NONE)
    var isLoading by mutableStateOf(false)
    /**
     * Unlike its neighbours this is not delegated, so callers read and write tipAction.value
     * themselves.
     */
    val tipAction = mutableStateOf<TipAction>(TipAction.NONE)
    /**
     * The type is nullable but the field starts at MessageState.NONE, so readers may meet either
     * null or NONE.
     */
    var error by mutableStateOf<MessageState?>(MessageState.NONE)
    var result by mutableStateOf<ResultState>(ResultState.NONE)
    /**
     * These lists are never reassigned; adding or removing items notifies readers through snapshot
     * state.
     */
    val products = SnapshotStateList<VipItem>()
    val devices = SnapshotStateList<DeviceItem>()
    val vipPlans = SnapshotStateList<VipPlanItem>()

    fun showTextDialog(title: String, message: String) {
        dialog = DialogTitledMessage(title, message)
    }

    fun showToast(message: String) {
        toast = MessageToast(message)
    }

    fun showError(message: String) {
        errorMessage = ShowMessage(message)
    }

    /**
     * A null extra is passed through to ConfirmRequest unchanged.
     */
    fun showConfirm(ak: String, extra: String?) {
        confirm = ConfirmRequest(ak, extra)
    }

    /**
     * The result is true only when agreed is set and the product is not Unavailable; VipItem.NONE
     * passes this check.
     */
    fun canSubmit(): Boolean = currentProduct !is VipItem.Unavailable && agreed

    fun clearDevice() {
        device = VipContent.NONE
    }

    fun clearDialog() {
        dialog = DialogMessage.NONE
    }

    fun clearToast() {
        toast = ToastState.NONE
    }

    fun clearConfirm() {
        confirm = ConfirmState.NONE
    }
}
