/*
 * Returns the object selected by index: 0 gives the NoteReviewViewModel scoped to the presenter's
 * activity, and any other index gives the default PreferenceStore for the application context.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.viewmodel.note.NoteReviewViewModel
import app.settings.PreferenceStore

class NoteReviewViewModelProvider(
    private val presenter: NoteReviewSettingPresenter,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> ViewModelProviders.of(presenter.activity).get(NoteReviewViewModel::class.java)
            else -> PreferenceStore.defaults.getValue(presenter.activity.applicationContext)
        }
    }
}
