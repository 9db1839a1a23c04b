/*
 * Handles USB broadcasts for the Kindle import screen: kind 0 reacts to attach and detach, and any
 * other value reacts to the permission reply. Attaching rescans, a matching detach resets the view
 * model to OtgIdle, and a permission reply either rescans or marks the pending request as denied.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

/**
 *@description: Kindle USB广播接收器(合并连接/断开和权限回调)
 */
class KindleUsbReceiver(
    val activity: KindleOtgActivity,
    val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> when (intent?.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> activity.viewModel.scan()
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    val detachedDeviceId = KindleOtgActivity.getUsbDevice(activity, intent)?.deviceId
                    val vm = activity.viewModel
                    val uiStateFlow = vm.uiStateFlow
                    // Falls back to the device id carried by the current UI state when no
                    // connected id is recorded.
                    val connectedDeviceId = vm.connectedDeviceId
                        ?: KindleOtgViewModel.deviceIdOf(uiStateFlow.value)
                    // Resets when either id is unknown, so a detach that cannot be matched still
                    // clears the screen; for example, ids 5 and 5 reset, while 5 and 7 do not.
                    val shouldReset = detachedDeviceId == null ||
                        connectedDeviceId == null ||
                        detachedDeviceId == connectedDeviceId
                    if (shouldReset) {
                        vm.cancelImport()
                        vm.connectedDeviceId = null
                        vm.reset()
                        uiStateFlow.value = OtgIdle
                    }
                }
            }

            else -> {
                if (intent?.action != "com.example.solnoro.action.KINDLE_USB_PERMISSION") {
                    return
                }
                val device = KindleOtgActivity.getUsbDevice(activity, requireNotNull(intent))
                val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                val vm = activity.viewModel
                val uiStateFlow = vm.uiStateFlow
                val pendingState = uiStateFlow.value as? UsbPermissionRequired ?: return
                // A reply for a device other than the one awaiting permission is ignored, while a
                // reply that carries no device is still applied.
                if (device != null && device.deviceId != pendingState.device.deviceId) {
                    return
                }
                if (granted) {
                    vm.scan()
                } else {
                    uiStateFlow.value = pendingState.copy(
                        wasDenied = true
                    )
                }
            }
        }
    }
}
