/*
 * Asks the system for USB permission for the device in a UsbPermissionRequired state, or rescans
 * when no device is pending.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbManager

/**
 *@description: 请求USB权限
 */
class RequestUsbPermission(
    private val receiver: KindleOtgActivity
) : () -> Unit {
    override fun invoke() {
        val stateValue = receiver.viewModel.uiStateFlow.value
        val pendingDevice = (stateValue as? UsbPermissionRequired)?.device
        if (pendingDevice == null) {
            receiver.viewModel.scan()
        } else {
            val usbDevice = pendingDevice
            // The broadcast is limited to this app's package, and its PendingIntent is immutable;
            // the reply reaches the receiver that checks this same action.
            val intent = Intent("com.example.solnoro.action.KINDLE_USB_PERMISSION").setPackage(receiver.packageName)
            val pendingIntent = PendingIntent.getBroadcast(
                receiver,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            (receiver.lazyState.value as UsbManager).requestPermission(usbDevice, pendingIntent)
        }
    }
}
