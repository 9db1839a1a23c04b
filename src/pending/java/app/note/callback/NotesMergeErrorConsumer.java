/*
 * An RxJava Consumer that passes each error it receives, with the presenter held since
 * construction, to the merge presenter's static handler.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesMergePresenter;

/**
 * 错误处理
 */
public final class NotesMergeErrorConsumer implements io.reactivex.functions.Consumer {

  public final NotesMergePresenter presenter;

  public NotesMergeErrorConsumer(NotesMergePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    // The argument is cast to Throwable, so a non-Throwable item throws ClassCastException.
    NotesMergePresenter.handleError(presenter, (Throwable) error);
  }
}
