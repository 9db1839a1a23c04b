/*
 * Carries the suspended state of StatisticsPresenter2.loadReadTimeByScale between resumptions,
 * with typed slots for one int, two longs and one object, plus label for the resume point.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeLoadContinuation extends ContinuationImpl {
    int I$0;
    long J$0;
    long J$1;
    Object L$0;
    int label;
    Object result;
    final StatisticsPresenter2 this$0;

    public DateRangeLoadContinuation(StatisticsPresenter2 statisticsPresenter2, Continuation<? super DateRangeLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsPresenter2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, so re-entering the method reuses this frame instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadReadTimeByScale(0L, 0L, 0, null, this);
    }
}
