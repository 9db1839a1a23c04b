/*
 * Shows the import usage tips when the stored preference allows it. The preference counts as true
 * when it was never saved.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import com.lorrovik.App
import kotlinx.coroutines.CoroutineScope

class WeReadUsageTipsCoroutine(private val activity: WeReadImportAuthActivity) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val showUsageTips = App.setting.preferences.getBoolean("weReadImportUsageTips", true)
        if (showUsageTips) {
            // Clears the shown flag before making the tips visible.
            activity.viewModel().usageTipsShown = false
            activity.viewModel().usageTipsVisible.value = true
        }
    }

}
