/*
 * Continuation object for resuming BookRepository2.clearNote, keeping two objects in L$0 and L$1,
 * a state label and the last resumed result between resumes.
 */
package com.lorrovik.data.repository;

/**
 * BookRepository2.clearNote 的挂起续体
 */
public final class ClearNoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookRepository2 this$0;

    public ClearNoteContinuation(BookRepository2 repository,
            kotlin.coroutines.Continuation<? super ClearNoteContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        // The sign bit set above leaves the state number in the low bits; clearNote is called with
        // null and this object.
        return this$0.clearNote(null, this);
    }
}
