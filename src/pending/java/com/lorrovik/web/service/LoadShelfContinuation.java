/*
 * Resume frame for AgentApiDispatcher.listBooksSorted with two saved object locals; invokeSuspend
 * records the result and re-enters listBooksSorted with a null argument and itself.
 */
package com.lorrovik.web.service;

public final class LoadShelfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    int label;
    Object result;
    final AgentApiDispatcher owner;

    public LoadShelfContinuation(AgentApiDispatcher dispatcher, kotlin.coroutines.Continuation<? super LoadShelfContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.listBooksSorted(null, this);
    }
}
