/*
 * Pairs a View that receives summary counts of notes, tags and books by reading state with a
 * Presenter that fills hellocharts charts with note and book data.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public interface StatisticsContract {
    interface View extends BaseView {
        void updateNoteStatisticsSummary(int noteCount, int tagCount);

        void updateBookStatisticsSummary(int readingBookCount, int readedBookCount, int wantReadBookCount);

    }

    /**
     * Each fill method writes into a chart view the caller passes in instead of handing data back
     * to the View.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 填充摘录线性统计数据
         *
         * @param flag 0每月 1每周 2每天
         */
        void fillLineNoteData(int flag, LineChartView mNoteLineChart);

        /**
         * 填充图书统计柱状图表
         *
         * @param flag 0年度
         */
        void fillColumnBookDate(int flag, ColumnChartView mBookColumnChart);


    }

}
