/*
 * Keeps a note's draft in step with one editor while the user types. On each edit it does nothing
 * unless the view model allows saving a draft. When saving is allowed, it restarts the activity's
 * idle timer if auto-dim is on, and copies the text into one draft field chosen by mode. It then
 * refreshes the edit status LiveData and syncs the draft. Mode 0 fills content, mode 1 fills idea,
 * and any other mode fills position.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.text.Editable
import android.text.TextWatcher
import com.lorrovik.App
import richtext.extractText

class NoteEditTextWatcher(
    private val activity: NoteEditActivity,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                if (activity.viewModel.canSaveDraft()) {
                    // A setting of zero turns auto-dim off, so the timer is left as it is and only
                    // the draft is updated.
                    if (App.setting.autoDimScreenSeconds != 0) {
                        // The old timer is cancelled before the new one is assigned, so at most
                        // one idle timer stays pending.
                        activity.idleTimer?.cancel()
                        activity.idleTimer = activity.createIdleTimer().apply { start() }
                    }
                    activity.viewModel.getDraft().content = activity.binding.contentEditor.extractText()
                    // The status is read only after the draft field is set, so it reflects the
                    // text just typed.
                    activity.viewModel.getEditStatusLiveData().value = activity.presenter.getEditStatus()
                    activity.syncDraft()
                }
            }

            1 -> {
                if (activity.viewModel.canSaveDraft()) {
                    if (App.setting.autoDimScreenSeconds != 0) {
                        activity.idleTimer?.cancel()
                        activity.idleTimer = activity.createIdleTimer().apply { start() }
                    }
                    activity.viewModel.getDraft().idea = activity.binding.ideaEditor.extractText()
                    activity.viewModel.getEditStatusLiveData().value = activity.presenter.getEditStatus()
                    activity.syncDraft()
                }
            }

            else -> {
                // Every mode other than 0 and 1 lands here, for example 2 or -1.
                if (activity.viewModel.canSaveDraft()) {
                    if (App.setting.autoDimScreenSeconds != 0) {
                        activity.idleTimer?.cancel()
                        activity.idleTimer = activity.createIdleTimer().apply { start() }
                    }
                    // A null Editable skips the draft update, status and sync, but the idle timer
                    // has already been restarted.
                    s?.also {
                        // Surrounding whitespace is dropped, so "  A3 " is stored as "A3".
                        activity.viewModel.getDraft().position = it.toString().trim()
                        activity.viewModel.getEditStatusLiveData().value = activity.presenter.getEditStatus()
                        activity.syncDraft()
                    }
                }
            }
        }
    }
}
