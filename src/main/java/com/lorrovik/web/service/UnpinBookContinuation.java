/*
 * Resume frame for AgentApiDispatcher.buildBookProgress with a single saved long and the label;
 * invokeSuspend saves what the awaited call returned and re-enters buildBookProgress with itself.
 */
package com.lorrovik.web.service;

public final class UnpinBookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    int label;
    Object result;
    final AgentApiDispatcher owner;

    public UnpinBookContinuation(AgentApiDispatcher dispatcher, kotlin.coroutines.Continuation<? super UnpinBookContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag bit, keeping the rest of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildBookProgress(0L, this);
    }
}
