/*
 * Holds the suspended state of StatisticsPresenter2.loadDateRange in one object slot, with label
 * for the resume point. invokeSuspend stores the result and re-enters that method with this frame.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentBooksLoadContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final StatisticsPresenter2 this$0;

    public RecentBooksLoadContinuation(StatisticsPresenter2 statisticsPresenter2, Continuation<? super RecentBooksLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsPresenter2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDateRange(null, this);
    }
}
