/*
 * Continuation that, when resumed, records the result and re-enters
 * AuthorEditViewModel.loadAfterDelay with itself as the frame.
 */
package com.lorrovik.solnoro.viewmodel.author;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for AuthorEditViewModel.loadAfterDelay. J$0 keeps the long argument across the suspension.
 */
public final class AuthorDelayCoroutine extends ContinuationImpl {
    long J$0;
    int label;
    Object result;
    final AuthorEditViewModel this$0;

    public AuthorDelayCoroutine(AuthorEditViewModel authorStore, Continuation<? super AuthorDelayCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = authorStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, setting the sign bit while the low bits keep the stored step.
        this.label |= Integer.MIN_VALUE;
        // Passes 0L for the long argument and returns whatever loadAfterDelay returns.
        return AuthorEditViewModel.loadAfterDelay(this.this$0, 0L, this);
    }
}
