/*
 * Resume frame for AgentApiDispatcher.listNotes: five object slots and label hold that call's
 * saved locals and resume point, and invokeSuspend re-enters listNotes with this frame.
 */
package com.lorrovik.web.service;

public final class ApplyOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    int label;
    Object result;
    final AgentApiDispatcher owner;

    public ApplyOrderContinuation(AgentApiDispatcher dispatcher, kotlin.coroutines.Continuation<? super ApplyOrderContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered listNotes that this is a resume rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.listNotes(null, this);
    }
}
