/*
 * Presenter for the full-screen note editor. When it is constructed, it fetches the NoteEditState
 * view model scoped to the given activity, so it shares that state with anything else using the
 * same activity scope.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity;
import com.lorrovik.solnoro.viewmodel.note.NoteEditState;

import fragment.ListeningFragmentPresenter;
import contract.FullScreenNoteEditView;

public final class FullScreenNoteEditPresenter extends ListeningFragmentPresenter implements FullScreenNoteEditView {
    public final NoteEditState viewModel;

    public FullScreenNoteEditPresenter(FullScreenNoteEditActivity activity) {
        viewModel = ViewModelProviders.of(activity).get(NoteEditState.class);
    }
}
