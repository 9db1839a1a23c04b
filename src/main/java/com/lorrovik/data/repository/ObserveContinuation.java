/*
 * Holds the suspended state of getReadChartData on a ReadStatisticViewModel so the call can resume
 * later.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ReadStatisticViewModel.getReadChartData 挂起时保存的状态 */
public final class ObserveContinuation extends ContinuationImpl {
    Object result;
    final ReadStatisticViewModel outer;
    Object savedState0;
    long savedLong0;
    Object savedState1;
    int label;

    public ObserveContinuation(ReadStatisticViewModel readStatisticViewModel, Continuation<? super ObserveContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = readStatisticViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so label 2 becomes -2147483646, and
        // getReadChartData is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getReadChartData(0L, this);
    }
}
