/*
 * Continuation that, when resumed, records the result and re-enters fetchAuthors on the owning
 * AuthorEditViewModel, passing itself as the continuation.
 */
package com.lorrovik.solnoro.viewmodel.author;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for AuthorEditViewModel.fetchAuthors. Three L$ slots carry values across suspension.
 */
public final class AuthorStoreCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AuthorEditViewModel this$0;

    public AuthorStoreCoroutine(AuthorEditViewModel authorStore, Continuation<? super AuthorStoreCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = authorStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label with Integer.MIN_VALUE; the step number stays in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchAuthors as an instance method with two null arguments and returns its result
        // unchanged.
        return this.this$0.fetchAuthors(null, null, this);
    }
}
