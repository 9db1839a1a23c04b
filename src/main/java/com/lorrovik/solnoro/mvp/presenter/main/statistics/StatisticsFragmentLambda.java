/*
 * Packs two fragment callbacks into one Function0 chosen by an int. Zero reads selectedIndex from
 * the TimelineViewModel scoped to the held fragment; any other value refreshes the presenter and
 * returns Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.statistics.TimelineViewModel;

public final class StatisticsFragmentLambda implements Function0 {
    public final int $arity;
    public final StatisticsFragment fragment;

    public StatisticsFragmentLambda(StatisticsFragment statisticsFragment, int i) {
        this.$arity = i;
        this.fragment = statisticsFragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is cast to StatisticsPresenter, so a presenter of another type throws
        // ClassCastException.
        if (this.$arity != 0) {
            ((StatisticsPresenter) this.fragment.presenter).refresh();
            return Unit.INSTANCE;
        }
        StatisticsFragment fragment = this.fragment;
        return ViewModelProviders.of(fragment).get(TimelineViewModel.class).selectedIndex;
    }
}
