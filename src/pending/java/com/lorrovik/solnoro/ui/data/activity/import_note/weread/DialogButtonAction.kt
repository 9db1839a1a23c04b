/*
 * Matches the function type of a MaterialDialog button callback, so an instance can be passed
 * directly as a listener; both actionId branches cancel the observer's importJob and do nothing
 * when it is null.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import com.afollestad.materialdialogs.MaterialDialog

// Either dialog button cancels the running import job.
class DialogButtonAction(val activity: WeReadImportAuthActivity, val actionId: Int) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        when (actionId) {
            0 -> {
                activity.authLifecycleObserver.importJob?.cancel(null)
            }
            else -> {
                activity.authLifecycleObserver.importJob?.cancel(null)
            }
        }
    }
}
