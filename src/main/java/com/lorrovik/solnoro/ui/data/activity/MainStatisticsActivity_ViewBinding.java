/*
 * Binds the history and score chart views of MainStatisticsActivity by id and clears both on
 * unbind. findRequiredViewAsType fails if either id is absent or the view has another type, and a
 * second unbind throws because target is nulled on the first.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.common.widget.chart.HistoryChart;
import com.lorrovik.common.widget.chart.ScoreChart;
import com.lorrovik.solnoro.R;

/**
 * 统计的Activity,对应MainStatisticsActivity的视图ViewBinding调用类
 *
 * @see MainStatisticsActivity
 */
public class MainStatisticsActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbound.
     */
    public MainStatisticsActivity target;

    public MainStatisticsActivity_ViewBinding(MainStatisticsActivity target, View view) {
        this.target = target;
        target.historyChart = Utils.findRequiredViewAsType(view, R.id.history_chart, "field 'historyChart'", HistoryChart.class);
        target.scoreChart = Utils.findRequiredViewAsType(view, R.id.score_chart, "field 'scoreChart'", ScoreChart.class);
    }

    @Override
    public void unbind() {
        MainStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.historyChart = null;
        target.scoreChart = null;
    }

}
