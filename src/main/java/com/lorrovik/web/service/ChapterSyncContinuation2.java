/*
 * Carries the paused state of AgentGatewayService.getNotes. Four locals are kept in spill fields,
 * and invokeSuspend calls getNotes again with this object so it can continue.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation2 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getNotes
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation2(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Stores the finished call's value for getNotes to pick up after it resumes.
        this.result = p0;
        this.label |= 0x80000000;
        return owner.getNotes(null, this);
    }
}
