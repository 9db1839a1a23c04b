package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import com.github.mikephil.charting.data.BarEntry;
import com.lorrovik.common.base.RxPresenter;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

    /**
     * Passes the loaded chart data to the view, with the bar entries sorted by their x value.
     */
    public static final void showChartData(StatisticsPresenter presenter, Triple triple) {
        ((StatisticsView) presenter.view).showChart(
                (String) triple.getFirst(),
                ((Number) triple.getSecond()).intValue(),
                CollectionsKt.sortedWith((Iterable) triple.getThird(), new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        // Float.compare gives a total order, so NaN x values sort last and no two
                        // floats compare inconsistently; sortedWith returns a new list and leaves
                        // the triple's list as it was.
                        return Float.compare(((BarEntry) o).getX(), ((BarEntry) o1).getX());
                    }
                }));
    }

    /**
     * Shows the error message of a failed load in the view.
     */
    public static final void showLoadError(StatisticsPresenter presenter, Throwable e) {
        StatisticsView view = (StatisticsView) presenter.view;
        String message = e.getMessage();
        StringBuilder builder = new StringBuilder();
        builder.append("\u51fa\u9519\u4e86\uff1a");
        // StringBuilder would append the text "null" for a null message, so a null message leaves
        // only the prefix.
        if (message != null) {
            builder.append(message);
        }
        view.showError(builder.toString());
    }
}
