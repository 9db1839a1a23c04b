/*
 * Keeps the suspended state of AgentStatisticSupport.queryStatisticRecords across suspensions in
 * label and five object slots; invokeSuspend records the resumed result, sets the sign bit of
 * label and re-enters queryStatisticRecords with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final AgentStatisticSupport this$0;

    public LoadContinuation(AgentStatisticSupport agentStatisticSupport, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = agentStatisticSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryStatisticRecords(null, this);
    }
}
