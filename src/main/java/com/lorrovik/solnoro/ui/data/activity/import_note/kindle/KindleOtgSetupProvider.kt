/*
 * Supplies setup objects and actions for the Kindle OTG activity, with kind choosing the branch.
 * Kinds 0 and 1 return the view model factory and the USB system service. Kinds 2 to 4 and the
 * fallback each perform one side effect and return Unit: back navigation, the permission launcher,
 * the text-file picker, or opening system settings.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Intent
import android.hardware.usb.UsbManager
import android.provider.Settings

internal class KindleOtgSetupProvider(
    private val activity: KindleOtgActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> KindleOtgViewModel.Factory(activity.applicationContext)
            1 -> activity.getSystemService("usb") as UsbManager
            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            3 -> {
                activity.requestPermissionLauncher.launch(null, null)
                Unit
            }

            4 -> {
                activity.importKindleNoteLauncher.launch(arrayOf("text/*"), null)
                Unit
            }

            else -> {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                Unit
            }
        }
    }
}
