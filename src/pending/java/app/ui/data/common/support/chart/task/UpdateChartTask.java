/*
 * Wraps a chart fragment, a list and a date range in a Runnable, so the chart update can be handed
 * to whatever runs Runnables and performed later.
 */
package app.ui.data.common.support.chart.task;

import com.lorrovik.solnoro.ui.data.fragment.components.BookHeatChartFragment;

import java.util.Date;
import java.util.List;

/**
 * 执行更新图表的任务
 */
public final class UpdateChartTask implements Runnable {

    public final BookHeatChartFragment fragment;
    public final List list;
    public final Date startDate;
    public final Date endDate;

    public UpdateChartTask(BookHeatChartFragment fragment, List list, Date startDate, Date endDate) {
        this.fragment = fragment;
        this.list = list;
        this.startDate = startDate;

        this.endDate = endDate;
    }

    @Override
    public final void run() {
        // All four captured values go to the static updateChart unchanged, so a null there reaches
        // updateChart as null.
        BookHeatChartFragment.updateChart(fragment, list, startDate, endDate);
    }

}
