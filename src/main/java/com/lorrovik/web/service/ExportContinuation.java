/*
 * Holds the suspended state of AgentGatewayService.getTags: label and the other fields keep
 * progress across a suspension, and invokeSuspend stores the resumed result, sets the sign bit of
 * label and calls getTags again with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AgentGatewayService this$0;

    public ExportContinuation(AgentGatewayService agentGatewayService, Continuation<? super ExportContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = agentGatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTags(null, this);
    }
}
