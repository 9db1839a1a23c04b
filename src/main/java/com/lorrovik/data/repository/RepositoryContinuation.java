/*
 * Kotlin coroutine continuation for Image360Repository.searchImageUrls: on resume it stores the
 * incoming result, sets the top bit of label and calls searchImageUrls again with a null first
 * argument and itself, which carries label and the L$0 to L$2 fields.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see Image360Repository#searchImageUrls
 */
public final class RepositoryContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final Image360Repository repository;

    public RepositoryContinuation(Image360Repository repository, Continuation<? super RepositoryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE changes only the sign bit, leaving the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchImageUrls(null, this);
    }
}
