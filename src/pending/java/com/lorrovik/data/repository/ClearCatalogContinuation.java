/*
 * Continuation object for resuming BookRepository2.clearCatalog, keeping a double in D$0, a long
 * in J$0, a state label and the last resumed result as fields between resumes.
 */
package com.lorrovik.data.repository;

/**
 * BookRepository2.clearCatalog 的挂起续体
 */
public final class ClearCatalogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    double D$0;
    long J$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public ClearCatalogContinuation(BookRepository2 repository,
            kotlin.coroutines.Continuation<? super ClearCatalogContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        // The sign bit set above leaves the state number in the low bits; clearCatalog is called
        // with 0L, 0.0 and this object.
        return this$0.clearCatalog(0L, 0.0d, this);
    }
}
