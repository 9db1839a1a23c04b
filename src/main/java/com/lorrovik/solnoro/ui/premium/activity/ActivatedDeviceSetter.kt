/*
 * Single-choice callback for a MaterialDialog that records the picked device into a reference the
 * caller passes in.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto
import kotlin.jvm.internal.Ref

class ActivatedDeviceSetter(
    private val deviceState: Ref.ObjectRef<ActivatedDevicesDto.Device?>,
    private val devices: List<ActivatedDevicesDto.Device>
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Index must fall within devices, and list order must match the dialog's items; the text
        // argument is ignored.
        deviceState.element = devices[index]
    }
}
