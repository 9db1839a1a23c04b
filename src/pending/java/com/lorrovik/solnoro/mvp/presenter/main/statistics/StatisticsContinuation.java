/*
 * Holds the saved state of a suspended statistics call: three object slots, an int slot, the
 * resume result and a label.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatisticsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int I$0;
    Object result;
    int label;

    public StatisticsContinuation(Continuation<? super StatisticsContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label while keeping its low bits. The call then re-enters
        // StatisticsUtils.traceSuspend with this object as the continuation and null for the other
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return StatisticsUtils.traceSuspend(null, null, null, this);
    }
}
