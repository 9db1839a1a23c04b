/*
 * Continuation for BookLibraryLoader.load, keeping two spilled values, a state label and the
 * resume result across suspensions.
 */
package com.lorrovik.solnoro.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    Object spilledFirst;
    Object spilledSecond;
    int label;
    Object result;
    final BookLibraryLoader loader;

    public RetryContinuation(BookLibraryLoader bookLibraryLoader, Continuation<? super RetryContinuation> completion) {
        super(completion);
        this.loader = bookLibraryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit first, then calls load again with null as its first argument and
        // this continuation.
        return this.loader.load(null, this);
    }
}
