/*
 * Presenter for the statistics screen: it holds the repository the activity queries for check
 * marks and scores, and turns a failure from either query into a message on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.core.presenter.BasePresenter;
import com.lorrovik.data.repository.StatisticsRepository;
import com.lorrovik.solnoro.mvp.contract.data.MainStatisticsView;

/**
 * 数据统计Activity的Presenter
 */
public class MainStatisticsPresenter extends RxPresenter<MainStatisticsView> implements BasePresenter {

    /**
     * Built from the application context, so it holds no reference to the activity.
     */
    public StatisticsRepository repository = new StatisticsRepository(BaseApplication.getContext());

    public void showHistoryError(Throwable e) {
        view.showMessage(e.getMessage());
    }

    public void showScoreError(Throwable e) {
        view.showMessage(e.getMessage());
    }

}
