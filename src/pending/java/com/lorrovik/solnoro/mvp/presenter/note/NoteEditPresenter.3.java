package com.lorrovik.solnoro.mvp.presenter.note;

import reactive.core.ResultSource;
import app.mvp.contract.INoteEditView;
import app.data.repository.chapter.ChapterRepository;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

/**
 * @desc  : 笔记编辑
 */
public final class NoteEditPresenter extends RxPresenter<INoteEditView> implements INoteEditPresenter {
    public final ChapterRepository dataSource;
    public final NoteEditModel note;

    public static final void showNoteAndKeepCopy(NoteEditPresenter presenter) {
        presenter.view.showNote(presenter.note.getNote());
        NoteEditModel model = presenter.note;
        // keep a copy of the note being edited
        model.setSavedNote(model.getCurrentNote().copy());
    }

    public static final void onEntriesLoaded(NoteEditPresenter presenter, List list) {
        // Clearing first means each load replaces the entries instead of adding to those from an
        // earlier load; an empty list leaves them empty, and the snapshot and rendering still run.
        presenter.note.entries.clear();
        NoteEditModel model = presenter.note;
        model.addEntries(list);
        NoteEditModel snapshotOwner = presenter.note;
        // The snapshot is taken after the new entries are in place and before the view renders.
        Note snapshot = snapshotOwner.getNote().copy();
        snapshotOwner.savedNoteSnapshot = snapshot;
        presenter.view.renderNote(presenter.note.getBook(),
                presenter.note.getCurrentNote(),
                presenter.note.getCurrentNote().getChapter());
    }

    public static final ResultSource selectChapter(NoteEditPresenter presenter, Chapter chapter) {
        // The chapter is set on the note before the repository call is made.
        presenter.note.getNote().setChapter(chapter);
        // the trailing 2 is the bit mask for the default-valued argument
        return ChapterRepository.fetchWithDefaults(presenter.dataSource, 1, false, 2);
    }
}
