/*
 * Carries the suspended state of AgentGatewayService.getReadingTarget, with two int slots beside
 * the object slots; invokeSuspend saves the resumed result, sets the sign bit of label and calls
 * getReadingTarget again with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AgentGatewayService this$0;

    public SyncContinuation(AgentGatewayService agentGatewayService, Continuation<? super SyncContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = agentGatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getReadingTarget(null, this);
    }
}
