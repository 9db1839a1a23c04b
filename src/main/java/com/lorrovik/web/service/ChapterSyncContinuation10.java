/*
 * Keeps AgentGatewayService.search suspended between steps. Four saved locals, the step number and
 * the awaited result live here until invokeSuspend re-enters search with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation10 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.search
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    /**
     * The step to resume at. invokeSuspend ORs in the top bit as a resume marker.
     */
    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation10(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation10> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        return owner.search(null, this);
    }
}
