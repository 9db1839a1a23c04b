/*
 * A continuation for AgentGatewayService.getBookshelf. Three locals and label survive the pause,
 * and invokeSuspend passes this object back so getBookshelf continues from the saved step.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation3 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.getBookshelf
    Object spill0;
    Object spill1;
    Object spill2;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation3(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation3> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Marks this as a resume rather than a first call into getBookshelf.
        this.label |= 0x80000000;
        return owner.getBookshelf(null, this);
    }
}
