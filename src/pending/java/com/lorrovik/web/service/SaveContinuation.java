/*
 * Keeps the suspended state of AgentStatisticSupport.loadStatisticEvents in label and six object
 * slots. On resumption, invokeSuspend records the result, sets the sign bit of label and calls
 * loadStatisticEvents again, passing null for all four leading arguments and this object as the
 * continuation.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final AgentStatisticSupport this$0;

    public SaveContinuation(AgentStatisticSupport agentStatisticSupport, Continuation<? super SaveContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = agentStatisticSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AgentStatisticSupport agentStatisticSupport = this.this$0;
        AgentStatisticSupport instance = AgentStatisticSupport.INSTANCE;
        return agentStatisticSupport.loadStatisticEvents(null, null, null, null, this);
    }
}
