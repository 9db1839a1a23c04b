package com.lorrovik.solnoro.mvp.presenter.note;

import reactive.source.ResultSource;
import ui.note.view.NoteManagerView;
import data.repository.note.loader.NoteLoader;
import common.model.vo.Book;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<NoteManagerView> implements
    NoteManagerContract {

  public final NoteEditModel noteModel;
  public final NoteLoader noteLoader;

  // Attaches the chosen book to the note being edited, then reloads.
  public static final ResultSource applyBook(NoteEditPresenter presenter, Book book) {
    // The book goes to three places: the model's book, bookId and the edit note's book; keep them
    // in step.
    presenter.noteModel.setBook(book);
    presenter.noteModel.bookId = book.getId();
    presenter.noteModel.getEditNote().setBelongBook(book);
    return NoteLoader.load(presenter.noteLoader, 1, false, 2);
  }

  // Stores the loaded note and keeps an unmodified copy of it, then loads its book.
  public static final ResultSource applyNote(NoteEditPresenter presenter, Note note) {
    presenter.noteModel.setNote(note);
    NoteEditModel model = presenter.noteModel;
    // Taken right after setNote and before any edit, so the snapshot matches the note as loaded.
    model.originalNote = model.getNote().copy();
    return presenter.loadBook(note.getBookId());
  }
}
