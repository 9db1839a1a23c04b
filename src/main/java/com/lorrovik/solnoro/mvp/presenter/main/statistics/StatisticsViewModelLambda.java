/*
 * Dispatches on the int given at construction to build one of three values from the held
 * StatisticsPresenter.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel;
import kotlin.jvm.functions.Function0;
import app.statistics.TimelineViewModel;

public final class StatisticsViewModelLambda implements Function0<Object> {
    public final int $arity;

    public final StatisticsPresenter presenter;

    public StatisticsViewModelLambda(StatisticsPresenter statisticsPresenter, int i) {
        this.$arity = i;
        this.presenter = statisticsPresenter;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        // Zero returns the TimelineViewModel scoped to the presenter's fragment, and
        // ViewModelProviders hands back the same instance while that scope lives.
        if (i == 0) {
            StatisticsPresenter presenter = this.presenter;
            return (TimelineViewModel) ViewModelProviders.of(presenter.getFragment()).get(TimelineViewModel.class);
        }
        // Any value other than 0 or 1, such as 2, falls through to buildState.
        if (i != 1) {
            StatisticsPresenter presenter = this.presenter;
            return StatisticsPresenter.buildState(presenter);
        }
        StatisticsPresenter presenter = this.presenter;
        // The shared liveState is set to null before it is wrapped, so the new HomeViewModel
        // receives an emptied state.
        presenter.getStatisticsViewModel().liveState.setValue(null);
        return new HomeViewModel(presenter.getStatisticsViewModel().liveState, 2);
    }
}
