/*
 * Holds the state of a suspended TraceSuspendRunner.runTraced call, with one int slot and two
 * object slots for values kept across the suspension.
 */
package com.lorrovik.data.repository;

public final class ReadCalendarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TraceSuspendRunner this$0;

    public ReadCalendarContinuation(TraceSuspendRunner traceSuspendRunner, kotlin.coroutines.Continuation<? super ReadCalendarContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = traceSuspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters runTraced with this object as its continuation, after the resume value and the
        // flag are recorded above.
        return this.this$0.runTraced(null, null, this);
    }
}
