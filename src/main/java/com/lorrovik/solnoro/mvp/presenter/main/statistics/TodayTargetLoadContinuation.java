/*
 * Holds the suspended state of StatisticsDataPresenter.loadTodayTarget in a long slot and an
 * object slot, plus label. invokeSuspend records the result and re-enters that method with this
 * frame.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TodayTargetLoadContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final StatisticsDataPresenter this$0;

    public TodayTargetLoadContinuation(StatisticsDataPresenter statisticsDataPresenter, Continuation<? super TodayTargetLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so the callee continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTodayTarget(null, this);
    }
}
