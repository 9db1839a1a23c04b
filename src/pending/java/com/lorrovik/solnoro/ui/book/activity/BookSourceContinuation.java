/*
 * Keeps the suspended state of EditBookLauncher.createDraftAndLaunch. The int, long and object
 * slots hold its values between suspensions, and invokeSuspend re-enters the method with this
 * continuation.
 */
package com.lorrovik.solnoro.ui.book.activity;

import app.internal.ResultCalls;
/**
 * {@link EditBookLauncher#createDraftAndLaunch} 的挂起状态，非挂起时结果以 Result 装箱返回。
 */
public final class BookSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int label;
    Object result;
    final EditBookLauncher this$0;

    public BookSourceContinuation(EditBookLauncher outer, kotlin.coroutines.Continuation<? super BookSourceContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object rawResult = this$0.createDraftAndLaunch(null, null, 0, 0, 0L, this);
        // COROUTINE_SUSPENDED has to go back unchanged so the caller sees that the call is still
        // suspended; only a finished value is wrapped by ResultCalls.box_impl.
        if (rawResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return rawResult;
        }
        return app.internal.ResultCalls.box_impl(rawResult);
    }
}
