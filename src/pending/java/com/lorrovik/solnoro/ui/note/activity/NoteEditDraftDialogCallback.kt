/*
 * Handles a draft dialog button press by starting a coroutine in the activity's lifecycleScope, so
 * the work is cancelled when that lifecycle is destroyed. Mode 0 runs
 * SaveDraftAndRefreshTagsCoroutine with the draft, and every other mode runs DraftClearCoroutine.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import kotlinx.coroutines.launch

/**
 * 草稿弹窗的按钮回调，按 [mode] 在页面的生命周期协程中执行对应的草稿处理。
 */
class NoteEditDraftDialogCallback(
    private val activity: NoteEditActivity,
    private val draft: NoteEditSessionDraft,
    private val mode: Int
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        when (mode) {
            0 -> {
                activity.lifecycleScope.launch(block = SaveDraftAndRefreshTagsCoroutine(activity, draft))
            }
            else -> {
                activity.lifecycleScope.launch(block = DraftClearCoroutine(activity, draft))
            }
        }
    }
}
