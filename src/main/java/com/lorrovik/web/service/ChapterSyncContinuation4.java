/*
 * Saves the state of AgentGatewayService.getReadingHistory while it waits. This is three objects
 * plus a long, and invokeSuspend hands the object back to the method.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation4 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getReadingHistory
    Object spill0;
    Object spill1;
    Object spill2;
    /**
     * Keeps a long local as a primitive across the pause, so it is not boxed.
     */
    long spillLong0;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation4(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation4> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        return owner.getReadingHistory(null, this);
    }
}
