/*
 * Continuation object for resuming BookRepository2.clearChapter, keeping one object in L$0, a
 * state label and the last resumed result as fields between resumes.
 */
package com.lorrovik.data.repository;

/**
 * BookRepository2.clearChapter 的挂起续体
 */
public final class ClearChapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public ClearChapterContinuation(BookRepository2 repository,
            kotlin.coroutines.Continuation<? super ClearChapterContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        // The sign bit set above leaves the state number in the low bits; clearChapter is called
        // with null and this object.
        return this$0.clearChapter(null, this);
    }
}
