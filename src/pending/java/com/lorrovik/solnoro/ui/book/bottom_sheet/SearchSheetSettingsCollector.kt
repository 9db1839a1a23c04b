/*
 * Saves each emitted UI state through the preference store, and cancels any unfinished earlier
 * save before starting the next one.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import kotlin.jvm.internal.Ref

private suspend fun SearchSheetSettingsCollector(
    viewModel: BookBottomSheetViewModel,
    activity: Kkkkkkkkkkkkkkkkkkkk_2,
    handle: Ref.ObjectRef<Job?>,
    settingHelper: PreferenceStore,
) {
    viewModel.uiState.collect { state ->
        handle.element?.cancel()
        // Runs in lifecycleScope, so a save outlives cancellation of this collector but not the
        // activity's lifecycle.
        handle.element = activity.lifecycleScope.launch {
            settingHelper.save(state)
        }
    }
}
