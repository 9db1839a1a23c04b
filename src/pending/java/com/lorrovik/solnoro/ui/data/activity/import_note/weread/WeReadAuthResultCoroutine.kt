/*
 * Waits for the activity's auth result, then starts page loading and ends the import when auth
 * failed.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeReadAuthResultCoroutine(private val activity: WeReadImportAuthActivity) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val authSucceeded = activity.awaitAuth()
        // Page loading starts on the activity's lifecycleScope whether auth succeeded or not,
        // before finishImport runs.
        activity.lifecycleScope.launch {
            WeReadPageLoadCoroutine(activity)(this)
        }
        if (!authSucceeded) {
            activity.finishImport()
        }
    }

}
