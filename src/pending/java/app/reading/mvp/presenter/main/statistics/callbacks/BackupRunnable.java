/*
 * Runs TimelinePresenter.runAction on the presenter captured at construction each time run is
 * invoked, keeping no other state.
 */
package app.reading.mvp.presenter.main.statistics.callbacks;

import app.reactive.functions.Task;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class BackupRunnable implements Task {

  /**
   * Final, so the presenter is fixed once the task is built.
   */
  public final TimelinePresenter presenter;

  public BackupRunnable(TimelinePresenter timelinePresenter) {
    this.presenter = timelinePresenter;
  }

  @Override
  public final void run() {
    TimelinePresenter.runAction(presenter);
  }
}
