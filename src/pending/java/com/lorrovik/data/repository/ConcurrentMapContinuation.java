/*
 * Keeps state for PageRepository.loadPages across suspensions and re-enters that method with
 * itself as the continuation when resumed.
 */
package com.lorrovik.data.repository;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

public final class ConcurrentMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Five object slots carry values across suspensions; label records where to continue.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final PageRepository this$0;

    public ConcurrentMapContinuation(PageRepository repository, kotlin.coroutines.Continuation<? super ConcurrentMapContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // The sign bit flags the re-entry as a resumption, while the remaining bits keep the saved
        // step.
        label |= 1 << 31;
        PageRepository repository = this$0;
        ConcurrentHashMap cache = PageRepository.CACHE;
        return repository.loadPages(null, null, null, null, this);
    }
}
