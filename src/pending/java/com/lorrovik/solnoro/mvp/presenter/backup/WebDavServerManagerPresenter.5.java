package com.lorrovik.solnoro.mvp.presenter.backup;

import com.lorrovik.common.base.RxPresenter;

public final class WebDavServerManagerPresenter extends RxPresenter<WebDavServerManagerContract.View> implements WebDavServerManagerContract.Presenter {

  // Timer callback: notifies the view, then reloads the backup server list.
  public static final void onReloadTimerTick(WebDavServerManagerPresenter presenter, Long tick) {
    // Dereferences mView on every tick, so the view must stay attached while the timer runs.
    presenter.mView.refreshView();
    presenter.loadBackupServers();
  }
}
