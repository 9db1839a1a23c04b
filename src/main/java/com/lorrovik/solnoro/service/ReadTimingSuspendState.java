package com.lorrovik.solnoro.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for resumeTiming; six long slots and one object slot keep values across suspension,
 * and resumeTiming receives only this state.
 */
public final class ReadTimingSuspendState extends ContinuationImpl {
    Object savedObject0;
    long savedLong0;
    long savedLong1;
    long savedLong2;
    long savedLong3;
    long savedLong4;
    long savedLong5;
    Object result;
    int label;

    public ReadTimingSuspendState(ReadTimingService service,
                           Continuation<? super ReadTimingSuspendState> completion) {
        super((Continuation) completion);
        this.outer = service;
    }

    final ReadTimingService outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.resumeTiming(this);
    }
}
