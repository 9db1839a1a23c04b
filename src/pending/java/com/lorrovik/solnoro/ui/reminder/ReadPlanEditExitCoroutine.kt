package com.lorrovik.solnoro.ui.reminder

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope

/**
 * Requests storage permission, then checks and adds the plan.
 */
class ReadPlanEditExitCoroutine(
    private val activity: ReadPlanEditActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Saving is passed to the permission request instead of being called here.
        AppUtils.launchStoragePermissionRequest(activity,
            activity.getString(R.string.request_storage_permission_for_book_save_help),
            SaveCoroutine(activity)
        )
    }

    /**
     * Wraps checkAndAddPlan as the suspend callback the permission request expects.
     */
    class SaveCoroutine(
        private val activity: ReadPlanEditActivity,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            activity.checkAndAddPlan()
        }
    }
}
