/*
 * Side-effecting map step for an RxJava stream: each value is cast to a List and handed, with the
 * held supplier, to the timeline presenter's static render method. It is then returned, so later
 * operators receive the same list instance.
 */
package app.feature.note.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineSummarySupplier2;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Renders the incoming list on the timeline and passes the same list on downstream.
 */
public final class TimelineSummaryFunction implements Function<Object, Object> {

    public final TimelineSummarySupplier2 supplier;

    public TimelineSummaryFunction(TimelineSummarySupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object apply(final Object value) {

        // A non-List value throws ClassCastException before any rendering happens.
        final List list = (List) value;
        final TimelineSummarySupplier2 currentSupplier = supplier;
        {

            TimelinePresenter.renderTimeline(currentSupplier, list);
        }
        return list;
    }


}
