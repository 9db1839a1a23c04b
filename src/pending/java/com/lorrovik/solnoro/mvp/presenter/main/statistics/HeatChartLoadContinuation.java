/*
 * Holds the suspended state of StatisticsPresenter3.loadHeatChart in three object slots, plus
 * label. invokeSuspend records the delivered result and calls loadHeatChart again with this frame
 * so that it can continue.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeatChartLoadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final StatisticsPresenter3 this$0;

    public HeatChartLoadContinuation(StatisticsPresenter3 statisticsPresenter3, Continuation<? super HeatChartLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsPresenter3;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label tells the callee that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHeatChart(null, this);
    }
}
