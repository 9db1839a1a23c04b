/*
 * Continuation frame for TimeoutPoller.runLoop. It keeps the suspended call's saved value in L$0
 * and its state in label, and when resumed, invokeSuspend stores the result and re-enters runLoop
 * with this frame.
 */
package com.lorrovik.common.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBitmapContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TimeoutPoller this$0;

    public SaveBitmapContinuation(TimeoutPoller timeoutPoller, Continuation<? super SaveBitmapContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = timeoutPoller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLoop(null, this);
    }
}
