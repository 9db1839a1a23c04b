/*
 * A continuation for AgentGatewayService.getReadingOverview. Four saved locals carry the method's
 * work across each pause, and invokeSuspend re-enters getReadingOverview with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation5 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getReadingOverview
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation5(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation5> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The top bit tells getReadingOverview to read label as the step to resume at.
        this.label |= 0x80000000;
        return owner.getReadingOverview(null, this);
    }
}
