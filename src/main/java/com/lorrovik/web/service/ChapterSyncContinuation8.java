/*
 * A continuation for AgentGatewayService.getBooklists. It holds five locals between steps, and
 * invokeSuspend gives this object back to getBooklists so it can continue from label.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation8 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getBooklists
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;

    int label;

    /**
     * The value or failure of the awaited call, which getBooklists reads after it re-enters.
     */
    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation8(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation8> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        return owner.getBooklists(null, this);
    }
}
