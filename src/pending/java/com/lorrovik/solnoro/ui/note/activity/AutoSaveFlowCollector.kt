/*
 * Collects the auto-save flow and passes each last-edit time to updateAutoSaveTime.
 */
package com.lorrovik.solnoro.ui.note.activity

internal suspend fun NoteEditActivity.AutoSaveFlowCollector() {
    viewModel.autoSaveFlow.collect { lastEditTime ->
        updateAutoSaveTime(lastEditTime)
    }
}
