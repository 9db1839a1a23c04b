/*
 * Provides two presenter callbacks as one Function0, fixed by which constructor built it. The
 * one-argument form clears the home state and wraps it in a HomeViewModel; the two-argument form
 * loads statistics data.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import com.lorrovik.data.repository.HomeReadTime;
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel;
import kotlin.jvm.functions.Function0;

public final class StatisticsHomeLambda implements Function0 {
    public final int $arity;

    public final HomeStatisticsPresenter presenter;

    public StatisticsHomeLambda(HomeStatisticsPresenter homeStatisticsPresenter) {
        this.$arity = 0;
        this.presenter = homeStatisticsPresenter;
    }

    // The int only selects this overload; it always picks the data-loading branch.
    public StatisticsHomeLambda(HomeStatisticsPresenter homeStatisticsPresenter, int i) {
        this.$arity = 1;
        this.presenter = homeStatisticsPresenter;
    }

    @Override
    public final Object invoke() {
        // Selector 1 runs statisticsUseCase, casts its result to HomeReadTime and hands it to the
        // static loadStatisticsData. A non-null result of another type throws ClassCastException.
        if (this.$arity != 0) {
            HomeStatisticsPresenter presenter = this.presenter;
            return HomeStatisticsPresenter.loadStatisticsData(presenter, (HomeReadTime) presenter.statisticsUseCase.invoke());
        }
        HomeStatisticsPresenter presenter = this.presenter;
        // The value field is assigned directly, clearing homeLiveState before the new
        // HomeViewModel receives it.
        presenter.getStatisticsViewModel().homeLiveState.value = null;
        return new HomeViewModel(presenter.getStatisticsViewModel().homeLiveState, 2);
    }
}
