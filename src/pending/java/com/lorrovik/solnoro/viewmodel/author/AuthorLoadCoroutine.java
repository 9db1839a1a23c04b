/*
 * Continuation frame for AuthorViewModel.loadAuthors, with five Object slots L$0 to L$4, a step
 * label and the last result; resuming re-enters loadAuthors with this frame.
 */
package com.lorrovik.solnoro.viewmodel.author;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorLoadCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final AuthorViewModel this$0;

    public AuthorLoadCoroutine(AuthorViewModel authorViewModel, Continuation<? super AuthorLoadCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = authorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both object arguments and returns the result of loadAuthors as is.
        return AuthorViewModel.loadAuthors(this.this$0, null, null, this);
    }
}
