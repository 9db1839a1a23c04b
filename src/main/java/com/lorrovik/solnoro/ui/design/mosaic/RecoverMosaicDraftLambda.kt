/*
 * Checks whether a draft stored in preferences for the current mosaic is newer than the view
 * model's last save and, if so, passes it to the caller's Compose state so a recovery dialog can
 * appear. The draft is read as JSON under a per-id key from PreferenceStore and decoded with Gson,
 * and any exception leaves no draft.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicDraftViewModelState
import app.settings.PreferenceStore

suspend fun CoverMosaicEditorActivity.`recoverMosaicDraft$lambda$62`(
    context: Context,
    draftToRecover: MutableState<MosaicDraft?>,
    showDraftRecoveryDialog: MutableState<Boolean>
) {
    val lambda = {
        val packActiveId =
            mosaicId
        if (packActiveId > 0
            && viewModel.previewState.value is MosaicDraftViewModelState
        ) {

            val currentPackId = packActiveId

            var existingDraft: MosaicDraft? = null
            try {
                val store =
                    PreferenceStore
                        .getInstance(
                            context
                        )
                val key =
                    store.getMosaicDraftKey(
                        currentPackId
                    )
                val jsonString =
                    store
                        .preferences
                        .getString(
                            key,
                            null
                        )
                // A null or blank string means no draft was stored, so existingDraft stays null.
                if (jsonString != null && jsonString.isNotBlank()) {
                    val gson =
                        Gson()
                    val mosaicDraft =
                        gson
                            .fromJson(
                                jsonString,
                                MosaicDraft::class.java
                            )
                    existingDraft = mosaicDraft
                }
            } catch (e: Exception) {
                // Ignore corrupted or missing data
            }

            val savedDraft = existingDraft
            // Only a strictly newer draft is offered: timestamp 1200 against lastSaved 1000 sets
            // both states, while 1000 against 1000 sets neither; draftToRecover is filled before
            // the dialog flag turns on.
            if (savedDraft != null && savedDraft.timestamp > viewModel.lastSaved) {
                draftToRecover.value =
                    savedDraft
                showDraftRecoveryDialog.value =
                    true
            }
        }
    }
    lambda()
}
