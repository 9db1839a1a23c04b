package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.file.Named

/**
 * The backup screen's state (`ui/backup/activity/BackupActivity`): the backup state its icon shows, the last-backup
 * message, the backup name typed in its dialog and whether that dialog is showing.
 */
class BackupViewModel : ViewModel() {
    /** The last backup's state: 0 shows the default icon, any other value the running one. */
    val backupState = MutableLiveData<Int>()

    private val message = MutableLiveData<String>()

    /** The last-backup line (its time, or why none can be read). */
    fun messageLiveData(): MutableLiveData<String> = message

    /** The name typed in the backup name dialog. */
    var name = ""

    var isDialogShowing = false

    /** Set once a dialog of the screen has shown. */
    var hasShownDialog = false

    /** Whether the restore, confirm, source-select and backup dialogs are showing (app/backup/ui's show and dismiss listeners). */
    var restoreDialogVisible = false
    var confirmDialogVisible = false
    var selectDialogVisible = false
    var backupDialogVisible = false

    /** The backup sources picked in the source dialog, and the item picked in a single-choice dialog (-1: none). */
    var selectedIndices: Array<Int> = arrayOf()
    var selectedIndex = -1

    /** The backups last listed: the service's (the list row) or the local ones (the restore and remove rows). */
    var backupList: List<Named> = emptyList()

    /** The cloud backup service in use (the setting's value), as the service menu switches it. */
    val serviceStatus = MutableLiveData<Int>()

    /** The same service, under the name the page's service menu (app/backup/ui/BackupServiceMenuListener) reads. */
    val backupService: MutableLiveData<Int> get() = serviceStatus
}
