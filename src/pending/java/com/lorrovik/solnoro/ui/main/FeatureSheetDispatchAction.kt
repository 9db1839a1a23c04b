/*
 * Hides the feature sheet, runs and clears any queued pending action, then opens a screen picked
 * by actionType.
 */
package com.lorrovik.solnoro.ui.main

import android.content.Intent
import androidx.compose.material3.SheetState
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity

suspend fun featureSheetDispatchAction(
    featureSheetState: SheetState,
    activity: MainActivity,
    actionType: Int,
) {
    // hide suspends until the sheet finishes hiding.
    featureSheetState.hide()
    activity.viewModel.featureSheetVisible.value = false
    activity.pendingAction?.invoke()
    activity.pendingAction = null
    // A value of 0 opens the cover mosaic list and 1 opens the desktop client; other values only
    // close the sheet.
    when (actionType) {
        0 -> activity.startActivity(
            Intent(
                activity,
                CoverMosaicListActivity::class.java
            )
        )

        1 -> {
            activity.startActivity(
                Intent(
                    activity,
                    DesktopClientActivity::class.java
                )
            )
        }
    }
}
