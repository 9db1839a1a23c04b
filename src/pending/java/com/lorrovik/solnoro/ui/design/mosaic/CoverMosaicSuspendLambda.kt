/*
 * Shows a confirmation dialog with the cover-import permission-denied tip, and launches the
 * activity's picker only if the user confirms.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import com.lorrovik.common.utils.showConfirmDialog
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PickerRequest

object CoverMosaicSuspendLambda {

    suspend fun invokeSuspend(activity: CoverMosaicEditorActivity): Unit {
        activity.getString(R.string.all_cover_import_permission_denied_tip).let { message ->
            // Confirming the dialog opens the picker
            showConfirmDialog(activity, message) {
                showPickerDialog(activity)
            }

        }
        return Unit
    }

    fun showPickerDialog(activity: CoverMosaicEditorActivity): Unit {
        // The picker's result goes to the callback that pickerLauncher was registered with;
        // nothing is returned here.
        activity.pickerLauncher.launch(
            PickerRequest(
                1,
                false
            ), null
        )
        return Unit
    }

}
