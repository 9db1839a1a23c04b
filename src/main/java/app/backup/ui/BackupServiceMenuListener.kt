package app.backup.ui

import android.view.MenuItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity

// kind 0 selects backup service 1, any other kind selects backup service 0
class BackupServiceMenuListener(val backupActivity: BackupActivity, val kind: Int) : MenuItem.OnMenuItemClickListener {
    /**
     * Always returns true, so the click counts as handled for every kind.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            0 -> {
                with(backupActivity) {
                    val serviceType: Int = 1
                    val value = viewModel.backupService.value
                    // A null value counts as a change, so the first selection is always stored.
                    // Picking the service that is already selected writes nothing and posts no
                    // event.
                    if (value == null || value != serviceType) {
                        App.getSetting()
                            .setBackupServiceType(serviceType)
                        viewModel.backupService.value =
                            serviceType
                        // Posted only after the setting and the LiveData are updated. Subscribers
                        // on this key receive the new type as an Int.
                        LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED")
                            .post(serviceType)
                    }
                    true
                }
            }
            else -> {
                with(backupActivity) {
                    val serviceType: Int =
                        0
                    val value = viewModel.backupService.value
                    if (value == null || value != serviceType) {
                        App.getSetting()
                            .setBackupServiceType(serviceType)
                        viewModel.backupService.value =
                            serviceType
                        LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED")
                            .post(serviceType)
                    }
                    true
                }
            }

        }
    }

}
