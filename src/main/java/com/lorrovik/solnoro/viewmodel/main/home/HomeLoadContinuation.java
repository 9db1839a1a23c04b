/*
 * Keeps the paused state of a coroutine call to HomeDataRequest.runWhenReady: a saved block and
 * flag, the step label and the last resume result.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeLoadContinuation extends ContinuationImpl {
    Object L$0;

    boolean Z$0;
    int label;
    Object result;
    final HomeDataRequest outer;

    public HomeLoadContinuation(HomeDataRequest outer, Continuation<? super HomeLoadContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling runWhenReady again with the saved flag, the saved block as a
        // one-argument function, and this object as the continuation.
        return this.outer.runWhenReady(this.Z$0, (kotlin.jvm.functions.Function1) this.L$0, this);
    }
}
