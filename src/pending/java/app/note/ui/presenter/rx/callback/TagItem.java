/*
 * Forwards each Throwable this RxJava Consumer receives to RelevantListPresenter.handleError,
 * passing along the presenter captured at construction.
 */
package app.note.ui.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantListPresenter;

public final class TagItem implements io.reactivex.functions.Consumer {
  public final RelevantListPresenter presenter;

  public TagItem(RelevantListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) {
    RelevantListPresenter.handleError(presenter, (Throwable) o);
  }
}
