/*
 * Keeps AgentGatewayService.updateReadProgress paused. It saves five objects and two longs, the
 * step in label and the awaited value, then hands itself back through invokeSuspend.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation6 extends ContinuationImpl {
    // Suspend state of AgentGatewayService.updateReadProgress
    Object spill0;
    Object spill1;
    Object spill2;
    /**
     * The long locals are saved as primitives, so they need no boxing while the method waits.
     */
    long spillLong0;
    Object spill3;
    Object spill4;
    long spillLong1;

    int label;

    Object result;
    final AgentGatewayService owner;

    public ChapterSyncContinuation6(AgentGatewayService owner, Continuation<? super ChapterSyncContinuation6> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Signals a resume, so updateReadProgress restores its locals instead of starting a new
        // call.
        this.label |= 0x80000000;
        return owner.updateReadProgress(null, null, 0L, this);
    }
}
