/*
 * Runs one of two actions against the presenter's timeline view, doing nothing when that view is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import callback.BookMoveCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;
import app.dispatch2.Callback;
import hooks.EventBusHooks;
import view.TimelineView;

/**
 * id 为 0 时通知阅读时长记录变化，否则让时间线页面重新加载数据。
 */
public final class TimelineRunnable implements BookMoveCallback {
  public final int id;
  public final TimelinePresenter presenter;

  public TimelineRunnable(TimelinePresenter presenter, int id) {
    this.id = id;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    switch (id) {
      case 0:
        // The view is only checked for null here; the event itself carries an empty string as its
        // payload.
        if ((TimelineView) presenter.statisticsView != null) {
          // The optional beforePost hook is read once into a local and runs before the post only
          // when it is set.
          Callback callback = EventBusHooks.beforePost;
          if (callback != null) {
            callback.invoke();
          }
          LiveEventBus.get("action_read_time_record_changed").post("");
        }
        return;
      default:
        {
          // The cast to TimelineFragment throws ClassCastException if the view is some other
          // TimelineView implementation.
          TimelineView fragment = (TimelineView) presenter.statisticsView;
          if (fragment != null) {
            ((TimelineFragment) fragment).reloadData();
          }
          return;
        }
    }
  }
}
