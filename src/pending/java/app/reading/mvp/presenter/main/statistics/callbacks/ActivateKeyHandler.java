/*
 * Forwards each received value, cast to a List, to the static StatisticsPresenter.handleList
 * together with the presenter captured at construction.
 */
package app.reading.mvp.presenter.main.statistics.callbacks;

import app.reactive.functions.Receiver;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import java.util.List;

public final class ActivateKeyHandler  implements Receiver {

    public final StatisticsPresenter activity2;

    public ActivateKeyHandler(StatisticsPresenter statisticsPresenter) {
      this.activity2 = statisticsPresenter;
    }

    @Override
    public final void accept(Object obj) {
      // A value that is not a List throws ClassCastException here, before handleList runs.
      StatisticsPresenter.handleList(activity2, (List) obj);
    }
}
