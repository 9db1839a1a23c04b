/*
 * Continuation object for resuming BookRepository2.clearCatalogTimed, keeping a double in D$0, an
 * int in I$0, a long in J$0, a state label and the last resumed result between resumes.
 */
package com.lorrovik.data.repository;

/**
 * BookRepository2.clearCatalogTimed 的挂起续体
 */
public final class ClearCatalogTimedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    double D$0;
    int I$0;
    long J$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public ClearCatalogTimedContinuation(BookRepository2 repository,
            kotlin.coroutines.Continuation<? super ClearCatalogTimedContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        // The sign bit set above leaves the state number in the low bits; clearCatalogTimed is
        // called with 0L, 0.0, 0 and this object.
        return this$0.clearCatalogTimed(0L, 0.0d, 0, this);
    }
}
