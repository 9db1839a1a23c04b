/*
 * Keeps AgentGatewayService.getOwnerItems paused: three saved locals, the step and the result. On
 * resume, invokeSuspend calls back into getOwnerItems with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation7 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getOwnerItems
    Object spill0;
    Object spill1;
    Object spill2;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation7(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation7> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the resume marker, so getOwnerItems restores from the spill fields and label.
        this.label |= 0x80000000;
        return owner.getOwnerItems(null, null, 0L, this);
    }
}
