/*
 * A Kotlin coroutine continuation that lets AgentGatewayService.getBooks pause and later pick up
 * where it stopped. invokeSuspend hands this object back to getBooks, which reads label for the
 * step.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityActionLambda extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getBooks
    Object spill0;
    Object spill1;
    Object spill2;

    int label;

    Object result;

    final AgentGatewayService owner;

    public ActivityActionLambda(AgentGatewayService owner, Continuation<? super ActivityActionLambda> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The top bit tells getBooks that it is resuming, not starting a fresh call.
        this.label |= 0x80000000;
        return owner.getBooks(null, this);
    }
}
