/*
 * An RxJava Consumer that passes each error it receives, with the presenter held since
 * construction, to the review presenter's static error-detail method.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ReviewViewPresenter;

/**
 * 错误处理
 */
public final class ReviewViewErrorConsumer implements io.reactivex.functions.Consumer {

  public final ReviewViewPresenter presenter;

  public ReviewViewErrorConsumer(ReviewViewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    // The argument is cast to Throwable, so a non-Throwable item throws ClassCastException.
    ReviewViewPresenter.showErrorDetail(presenter, (Throwable) error);
  }
}
