/*
 * Holds the paused state of VaultRepository.fetch in one object slot. invokeSuspend records the
 * delivered value in result and re-enters fetch, passing this continuation as its only argument.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(VaultRepository vaultRepository, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = vaultRepository;
    }

    Object savedObject;
    final VaultRepository repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
