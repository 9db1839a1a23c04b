/*
 * Keeps NotionOAuthRepository.fetchExchangeStatus suspended with two object slots and a step
 * counter, and re-enters it with itself whenever the awaited work completes or fails.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class ParseJsonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    int state;
    Object result;
    final NotionOAuthRepository owner;

    public ParseJsonContinuation(NotionOAuthRepository repository, kotlin.coroutines.Continuation<? super ParseJsonContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    /**
     * A RepositoryException or JSONException thrown by the re-entered method leaves here;
     * resumeWith then delivers it to completion as a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) throws RepositoryException, JSONException {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.fetchExchangeStatus(null, null, this);
    }
}
