/*
 * Runs the view model's edit-data load on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ViewModelLoadCoroutine(
    private val activity: RelevantEditActivity,
) {
    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) {
            // Any exception from the load is caught and dropped, so a failed load ends silently.
            runCatching { activity.viewModel.loadEditData() }
        }
    }
}
