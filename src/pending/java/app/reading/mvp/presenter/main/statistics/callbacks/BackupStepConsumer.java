/*
 * Casts each received value to StatisticsData.Result and hands it to the static
 * StatisticsPresenter.handleResult, together with the presenter captured at construction.
 */
package app.reading.mvp.presenter.main.statistics.callbacks;

import app.reactive.functions.Receiver;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

public final class BackupStepConsumer implements Receiver {

  public final StatisticsPresenter activity2;

  public BackupStepConsumer(StatisticsPresenter statisticsPresenter) {
    this.activity2 = statisticsPresenter;
  }

  @Override
  public final void accept(Object obj) {
      // Any other value type throws ClassCastException.
      StatisticsPresenter.handleResult(activity2, (StatisticsData.Result) obj);
  }
}
