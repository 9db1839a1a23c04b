/*
 * Adapts the statistics presenter's static load callback into an RxJava consumer: each value is
 * cast to a raw List and forwarded with the held presenter.
 */
package app.feature.note.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded statistics list to the statistics presenter.
 */
public final class StatisticsDataConsumer implements Consumer<Object> {

    public final StatisticsPresenter presenter;

    public StatisticsDataConsumer(final StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object value) {

        // The raw cast leaves element types unchecked.
        StatisticsPresenter.onStatisticsLoaded(presenter, (List) value);

    }

}
