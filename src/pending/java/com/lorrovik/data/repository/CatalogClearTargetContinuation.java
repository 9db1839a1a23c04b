/*
 * Continuation object for resuming BookRepository.clearCatalogTarget, keeping a long in J$0, an
 * object in L$0, a state label and the last resumed result as fields between resumes.
 */
package com.lorrovik.data.repository;

/**
 * BookRepository.clearCatalogTarget 的挂起续体
 */
public final class CatalogClearTargetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final BookRepository this$0;

    public CatalogClearTargetContinuation(BookRepository repository,
            kotlin.coroutines.Continuation<? super CatalogClearTargetContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        // Setting the sign bit keeps the low 31 bits of the state number intact; the method
        // receives 0L and this object with that flagged label.
        return this$0.clearCatalogTarget(0L, this);
    }
}
