package com.lorrovik.solnoro.mvp.presenter.note;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<TimelineView> implements NoteManagerContract {
  public final NoteModel note;

  public static final void showError2(NoteEditPresenter noteEditPresenter, Throwable th) {
    String message = th.getMessage();
    // Nothing is shown when the error carries no message
    if (message != null) {
      // The view receives the error message behind a fixed prefix.
      StringBuilder builder = new StringBuilder();
      builder.append("出错了：");
      builder.append(message);
      noteEditPresenter.view.showMessage(builder.toString());
    }
  }

  public static final void showChapter2(NoteEditPresenter noteEditPresenter, CategoryContentDaoImpl categoryContentDaoImpl) {
    NoteEntry noteEntry = noteEditPresenter.note.getNoteEntry();
    noteEntry.setChapter(categoryContentDaoImpl);
    // The chapter is stored on the note's entry first; the view then shows the value read back
    // from that entry, not the argument.
    noteEditPresenter.view.showChapter(noteEditPresenter.note.getNoteEntry().getChapter());
  }
}
