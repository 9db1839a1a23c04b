/*
 * Resume frame for AgentApiDispatcher.listBookNotes with two saved object locals; invokeSuspend
 * keeps the delivered result and re-enters listBookNotes with this frame.
 */
package com.lorrovik.web.service;

public final class MoveBookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    int label;
    Object result;
    final AgentApiDispatcher owner;

    public MoveBookContinuation(AgentApiDispatcher dispatcher, kotlin.coroutines.Continuation<? super MoveBookContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resuming by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.listBookNotes(null, this);
    }
}
