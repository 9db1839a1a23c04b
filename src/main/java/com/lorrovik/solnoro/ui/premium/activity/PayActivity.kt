package com.lorrovik.solnoro.ui.premium.activity

import android.app.Dialog
import com.lorrovik.App
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PayActivity {

    /** Unbinds [deviceName] from the activation [key] on the account server (its stand-in refuses every request). */
    fun unBindDevice(key: String, deviceName: String) {
        AccountRepository(App.instance).removeDevice(key, deviceName).subscribe({}, {})
    }
    class DeviceUnbindAction(
        private val device: Ref.ObjectRef<ActivatedDevicesDto.Device?>,
        private val activity: PayActivity,
        private val key: String
    ) : Lambda<Unit>(1), Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            // Only unbind when a device has been selected
            val selected = device.element
            if (selected != null) {
                activity.unBindDevice(key, selected.name)
            }
            // Runs whether or not a device was selected, so the dialog always closes.
            dialog.dismiss()
        }
    }
}
