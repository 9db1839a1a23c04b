/*
 * Saves where a suspended parseBookInfo call on a BookDoubanHelper stopped, so the call can be
 * resumed. On resume it stores the delivered result, marks the label and calls parseBookInfo
 * again, passing itself as the continuation.
 */
package com.lorrovik.solnoro.helper.book;

import app.internal.ResultCalls;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

/**
 * parseBookInfo 挂起调用的续体
 */
public final class DoubanIdSuspendContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object arg0;
    Object arg1;

    /**
     * The helper whose parseBookInfo is called again on each resume.
     */
    final BookDoubanHelper this$0;

    public DoubanIdSuspendContinuation(BookDoubanHelper helper, Continuation<? super DoubanIdSuspendContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the step number in the lower
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        Object res = this.this$0.parseBookInfo(null, null, this);
        // The suspended marker is returned unchanged so that the resuming caller also suspends.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        } else {
            res = ResultCalls.box_impl(res);
            return res;
        }
    }
}
