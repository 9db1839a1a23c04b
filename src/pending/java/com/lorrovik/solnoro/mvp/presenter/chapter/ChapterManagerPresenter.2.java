package com.lorrovik.solnoro.mvp.presenter.chapter;

import app.mvp.contract.SearchActivity2;
import com.lorrovik.common.base.RxPresenter;
import rx.core.flow.SubscribeToken;

public final class ChapterManagerPresenter extends RxPresenter<NoteManagerView>
    implements SearchActivity2 {

  /** Shows the loading state once the load is subscribed. */
  public static final void showLoadingOnSubscribe(ChapterManagerPresenter presenter,
      SubscribeToken subscription) {
    presenter.view.showLoading();
  }

  /** Hides the loading state and reports the error message, if there is one. */
  public static final void handleLoadError(ChapterManagerPresenter presenter, Throwable e) {
    // Hiding comes first so the loading state clears even when a null message returns early.
    presenter.view.hideLoading();
    String message = e.getMessage();
    // A throwable without a message shows no error at all.
    if (message == null) {
      return;
    }
    // The shown error is a fixed prefix followed by the message.
    StringBuilder builder = new StringBuilder();
    builder.append("出错了：");
    builder.append(message);
    presenter.view.showError(builder.toString());
  }
}
