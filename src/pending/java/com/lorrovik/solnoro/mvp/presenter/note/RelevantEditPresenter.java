package com.lorrovik.solnoro.mvp.presenter.note;

import core.common.data.repository.NoteRepository;
import core.common.data.repository.NoteHelper;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import core.common.mvp.view.note.RelevantEditView;
import com.lorrovik.solnoro.viewmodel.note.RelevantEditViewModel;
import core.support.lifecycle.ext.ViewModels;
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

public final class RelevantEditPresenter extends RxPresenter<RelevantEditView> implements NoteManagerContract {

    public RelevantEditActivity activity;
    public final NoteRepository interactor;
    public final RelevantEditViewModel model;

    public RelevantEditPresenter(RelevantEditActivity activity) {
        this.activity = activity;
        // Built directly from the app component rather than injected, so each presenter gets its
        // own repository instance.
        this.interactor = new NoteRepository(App.AppComponentHolder.getComponent());
        new NoteHelper(App.AppComponentHolder.getComponent());
        this.model = (RelevantEditViewModel) ViewModels.of(this.activity,
                RelevantEditViewModel.class, "of(activity).get(Relevan\u2026ditViewModel::class.java)");
    }

    // Stores a copy of the current selection back into the view model, then notifies the view
    public static final void resetSelection(final RelevantEditPresenter receiver) {
        // The receiver is dereferenced immediately, so a null presenter throws here.
        RelevantEditViewModel model = receiver.model;
        model.model(model.getSelection().copy());
        // Runs only after the model update, so the view reacts to the replaced selection rather
        // than the old one.
        receiver.view.onSelectionReset();
    }
}
