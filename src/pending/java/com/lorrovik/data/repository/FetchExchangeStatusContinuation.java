/*
 * Carries the suspended state of NotionOAuthRepository.fetchExchangeStatus in two object slots. On
 * resume it stores the result, sets the label's top bit to mark a resumed frame and calls
 * fetchExchangeStatus again; any RepositoryException or JSONException thrown there passes straight
 * through invokeSuspend.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class FetchExchangeStatusContinuation extends ContinuationImpl {
    Object arg0, arg1;
    final NotionOAuthRepository repository;
    int stateLabel;
    Object result;

    public FetchExchangeStatusContinuation(NotionOAuthRepository repository, Continuation<? super FetchExchangeStatusContinuation> continuation) {
        super((Continuation<Object>) (Continuation<?>) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RepositoryException, JSONException {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.fetchExchangeStatus(null, null, this);
    }
}
