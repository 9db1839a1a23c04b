/*
 * Resume frame for AgentApiDispatcher.ensureBookExists holding a saved long and the label; on
 * resume it stores the result and calls ensureBookExists again with itself as the continuation.
 */
package com.lorrovik.web.service;

public final class PinBookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    int label;
    Object result;
    final AgentApiDispatcher owner;

    public PinBookContinuation(AgentApiDispatcher dispatcher, kotlin.coroutines.Continuation<? super PinBookContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The MIN_VALUE bit marks a resume; the rest of label is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureBookExists(0L, this);
    }
}
