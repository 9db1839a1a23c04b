/*
 * Carries AgentGatewayService.getBooklistItems across a pause. Four locals sit in the spill
 * fields, and invokeSuspend re-enters the method with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation9 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getBooklistItems
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation9(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation9> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Flags a resume, so the method continues at the step in label.
        this.label |= 0x80000000;
        return owner.getBooklistItems(null, this);
    }
}
