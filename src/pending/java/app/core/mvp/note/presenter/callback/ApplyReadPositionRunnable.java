/*
 * RxJava Action that captures a presenter and a read position at construction, then passes both
 * unchanged to the static NoteManagerPresenter.applyReadPosition when run.
 */
package app.core.mvp.note.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class ApplyReadPositionRunnable implements io.reactivex.functions.Action {

  public final NoteManagerPresenter presenter;
  public final int position;

  public ApplyReadPositionRunnable(NoteManagerPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void run() {
    NoteManagerPresenter.applyReadPosition(presenter, position);
  }

}
