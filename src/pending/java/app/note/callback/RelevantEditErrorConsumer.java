/*
 * An RxJava Consumer that passes each error it receives, with the presenter held since
 * construction, to the relevant-edit presenter's static handler.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter;

/**
 * 错误处理
 */
public final class RelevantEditErrorConsumer implements io.reactivex.functions.Consumer {

  public final RelevantEditPresenter presenter;

  public RelevantEditErrorConsumer(RelevantEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    // The argument is cast to Throwable, so a non-Throwable item throws ClassCastException.
    RelevantEditPresenter.handleError(presenter, (Throwable) error);
  }
}
