package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

/**
 * 错误处理
 */
public final class NoteManagerErrorConsumer implements io.reactivex.functions.Consumer {

  public final NoteManagerPresenter presenter;

  public NoteManagerErrorConsumer(NoteManagerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    // Forwards to the presenter's static reportError; an argument that is not a Throwable throws
    // ClassCastException here.
    NoteManagerPresenter.reportError(presenter, (Throwable) error);
  }
}
