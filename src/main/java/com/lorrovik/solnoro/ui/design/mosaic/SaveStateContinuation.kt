/*
 * Handles a save result: success deletes this mosaic's stored draft, resets the saving flag and
 * preview, then closes the activity or shows a success dialog; an error cancels any pending exit
 * and shows its message. The caller owns both MutableState flags; null and other states do
 * nothing.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.ErrorState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicDraftViewModelState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicUiState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.SaveSuccess
import app.settings.PreferenceStore

internal fun CoverMosaicEditorActivity.saveState(
    saveState: MosaicUiState?,
    context: Context,
    pendingExitAfterSave: MutableState<Boolean>,
    showSaveSuccessDialog: MutableState<Boolean>,
) {
    when (saveState) {
        is SaveSuccess -> {
            // Remove the stored entry for this mosaic; failures are ignored.
            try {
                val ps = PreferenceStore.getInstance(context)
                // commit = true writes synchronously, so the removal is done before finish() may
                // run below.
                ps.sp.edit(commit = true) { remove(ps.getMosaicDraftKey(mosaicId)) }
            } catch (_: Exception) {
            }
            viewModel.isSaving.value = false
            viewModel.setPreviewState(MosaicDraftViewModelState.Idle)
            if (pendingExitAfterSave.value) {
                pendingExitAfterSave.value = false
                finish()
            } else {
                showSaveSuccessDialog.value = true
            }
        }

        is ErrorState -> {
            // Clearing the flag on failure stops a later successful save from closing the
            // activity; the user stays in the editor.
            pendingExitAfterSave.value = false
            if (StringUtils.isNotEmpty(saveState.message)) {
                Toast.makeText(context, saveState.message, Toast.LENGTH_SHORT).show()
            }
            viewModel.isSaving.value = false
            viewModel.setPreviewState(MosaicDraftViewModelState.Idle)
        }

        else -> Unit
    }
}
