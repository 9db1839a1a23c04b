/*
 * Runs an AppUtils permission check with no dialog, and only if it passes opens a calendar dialog
 * whose chosen month and day go to the fragment's heatmap resolution.
 */
package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import app.ui.util.CalendarUtils
import kotlinx.coroutines.CoroutineScope

internal class ShowConfirmDialogCoroutine(
    private val fragment: PersonalContainerFragment
) {
    suspend fun CoroutineScope.invoke() {
        if (!AppUtils.ensurePermissions(
                activity = fragment.requireActivity(),
                permissions = emptyArray(),
                message = fragment.getString(R.string.tip_permission_storage),
                showDialog = false
            )
        ) {
            // A failed check ends the call quietly, because showDialog is false and no calendar
            // opens.
            return@invoke
        }
        // The first two callback arguments are ignored, so only month and day are passed on.
        CalendarUtils.showDialog(fragment.requireActivity()) { _, _, mm, dd ->
            fragment.continueHeatmapResolution(mm, dd)
        }
    }
}
