package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.widget.chart.model.ScoreItem;

import java.util.List;

/**
 * The statistics screen's view: the reading days for its history chart, the daily scores for its
 * score chart, and a message when either fails to load.
 */
public interface MainStatisticsView extends BaseView {

    /** Each day's value from today backwards (index 0 is today); 0 is a day without reading. */
    void showCheckMarks(int[] checkMarks);

    void showScores(List<ScoreItem> list);

    void showMessage(String message);
}
