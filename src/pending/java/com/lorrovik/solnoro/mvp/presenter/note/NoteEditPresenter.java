package com.lorrovik.solnoro.mvp.presenter.note;

import app.ui.note.Logger2;
import data.repository.AnnualBookListService;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.ChapterRepository;
import com.lorrovik.data.repository.NoteService;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.mvp.presenter.note.NoteModel;
import com.lorrovik.solnoro.mvp.contract.note.TimelineView;
import com.lorrovik.solnoro.mvp.contract.note.NoteEditContract;

public final class NoteEditPresenter extends RxPresenter<TimelineView>
        implements NoteEditContract {

    public final Logger2 activity;
    public final NoteModel viewModel;
    public final AnnualBookListService dataSource;
    public final NoteService noteService;
    public final BookRepository2 bookRepository2;


    public final ChapterRepository bookRepository;

    public NoteEditPresenter(Logger2 noteEditActivity) {
        activity = noteEditActivity;
        // Scoped to the activity, so a recreated activity gets back the same NoteModel after a
        // configuration change; the factory lets it restore state saved with that activity.
        viewModel = ViewModelProviders.of(noteEditActivity, new SavedStateViewModelFactory(App.Companion.getApp(), activity)).get(NoteModel.class);
        // Built from the application object rather than the activity, so these services keep no
        // reference to a destroyed activity.
        dataSource = new AnnualBookListService(App.Companion.getApp());
        noteService = new NoteService(App.Companion.getApp());
        bookRepository2 = new BookRepository2(App.Companion.getApp());
        bookRepository = new ChapterRepository(App.Companion.getApp());
    }


}
