/*
 * Continuation object for the suspending ReadTimeSaveState.emit call: it wraps the caller's
 * continuation and keeps the save state, and on resume calls emit again with a null first argument
 * and itself.
 */
package com.lorrovik.solnoro.viewmodel.time;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @desc: ReadTimeSaveState.emit 挂起调用的 Continuation
 */
public final class TimeStatsContinuation extends ContinuationImpl {
    java.lang.Object spilled0;
    java.lang.Object spilled1;
    int label;
    java.lang.Object result;
    final ReadTimeViewModel.ReadTimeSaveState savedStateViewModel;

    public TimeStatsContinuation(final ReadTimeViewModel.ReadTimeSaveState readTimeSaveState, final Continuation<? super TimeStatsContinuation> continuation) {
        super((Continuation) continuation);
        this.savedStateViewModel = readTimeSaveState;
    }

    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object result) {
        // Stores the resumed value in a package-visible field so the re-entered emit can read it.
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits survive: label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.savedStateViewModel.emit(null, this);
    }
}
