/*
 * Responds to values emitted for the strategy screen, and the mode decides what type p1 must have
 * and how the screen updates. Modes 0 and 1 copy a Boolean into a switch, and mode 2 shows a Long
 * interval as hour-minute text. Any other mode treats p1 as an enabled flag. When it is false, two
 * unique work jobs are cancelled. When it is true, a storage permission request is started. Modes
 * 1 and 2 also start that request, but only while the view model's autoBackup is true. Each
 * request passes a lambda that invokes a RemoteBackupStrategyProvider, built with mode 2, 3 or 1.
 */
package app.backup.ui

import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.common.utils.extensions.formatHourMinute
import com.lorrovik.solnoro.service.work.RemoteBackupWorkerManager
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity

internal class RemoteBackupStrategyObserver(
    private val activity: RemoteBackupStrategyActivity,
    private val mode: Int
) : ((Any?) -> Unit) {

    override fun invoke(
        p1: Any?
    ) {
        when (mode) {
            0 -> {
                // A null or non-Boolean p1 throws here, and the same holds for the casts in the
                // other branches.
                val b = p1 as Boolean
                activity.binding.switchOne.isChecked = b
            }

            1 -> {
                val b5 = p1 as Boolean
                activity.binding.switchTwo.isChecked = b5
                // The check reads the view model's flag, not b5, so the request follows the view
                // model's current state.
                if (activity.viewModel.autoBackup) {
                    StoragePermissionHelper.launchStoragePermissionRequest(
                        activity,
                        activity.getString(2131888805),
                        { RemoteBackupStrategyProvider(activity, 2)() }
                    )
                }
            }

            2 -> {
                val interval = p1 as Long
                activity.binding.valueText.text = formatHourMinute(interval)
                // An interval change alone does not trigger the request while auto backup is off.
                if (activity.viewModel.autoBackup) {
                    StoragePermissionHelper.launchStoragePermissionRequest(
                        activity,
                        activity.getString(2131888805),
                        { RemoteBackupStrategyProvider(activity, 3)() }
                    )
                }
            }

            else -> {
                val enabled = p1 as Boolean
                when (enabled) {
                    false -> {
                        // Cancels both scheduled remote backup jobs
                        val remoteBackupWorkerManager = activity.deferredLazy.value as RemoteBackupWorkerManager
                        with(remoteBackupWorkerManager) {
                            // Both the periodic job and the one-time job are cancelled, so neither
                            // keeps running after backup is disabled.
                            getWorkManagerInstance().cancelUniqueWork("RemoteBackupWorker-period")
                            getWorkManagerInstance().cancelUniqueWork("RemoteBackupWorker-onetime")
                        }
                    }

                    true -> {
                        StoragePermissionHelper.launchStoragePermissionRequest(
                            activity,
                            activity.getString(2131888805),
                            { RemoteBackupStrategyProvider(activity, 1)() }
                        )
                    }
                }
                // This call runs after either branch and receives the same flag.
                activity.updateSaveTimeStatusText(enabled)
            }
        }
    }
}
