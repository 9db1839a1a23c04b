/*
 * Holds the suspended state of StatisticsPresenter2.loadReadingStatistics in one object slot, plus
 * label. invokeSuspend records the result and re-enters that method with this frame.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OverviewLoadContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final StatisticsPresenter2 this$0;

    public OverviewLoadContinuation(StatisticsPresenter2 statisticsPresenter2, Continuation<? super OverviewLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsPresenter2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marking the sign bit signals a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadReadingStatistics(null, this);
    }
}
