/*
 * RxJava Consumer that forwards each received event, cast to the nested
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww type, to the static NotesPresenter.updateLoadingState.
 */
package app.core.mvp.note.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class UpdateLoadingConsumer implements io.reactivex.functions.Consumer {

  public final NotesPresenter presenter;

  public UpdateLoadingConsumer(NotesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object event) {
    // An event of any other type throws ClassCastException here.
    NotesPresenter.updateLoadingState(presenter,
        (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) event);
  }

}
