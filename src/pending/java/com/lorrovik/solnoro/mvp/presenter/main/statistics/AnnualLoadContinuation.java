/*
 * Holds the suspended state of StatisticsPresenter3.loadRecordSummary across resumptions, with
 * slots for one int, one long and two objects, plus label. invokeSuspend records the result and
 * re-enters the method with this frame.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnnualLoadContinuation extends ContinuationImpl {
    int I$0;
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final StatisticsPresenter3 this$0;

    public AnnualLoadContinuation(StatisticsPresenter3 statisticsPresenter3, Continuation<? super AnnualLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsPresenter3;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags a resume through the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecordSummary(null, 0, 0L, this);
    }
}
