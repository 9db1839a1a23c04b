/*
 * Continuation object that lets StatisticsDataPresenter.loadRecordSummary resume after it
 * suspends: invokeSuspend stores the value it was resumed with, flags the label and calls
 * loadRecordSummary again, passing itself as the continuation. Only result and label are written
 * here.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecordSummaryContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final StatisticsDataPresenter this$0;

    public LoadRecordSummaryContinuation(StatisticsDataPresenter statisticsDataPresenter, Continuation<? super LoadRecordSummaryContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，重新进入挂起函数的状态机
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecordSummary(0, null, false, this);
    }
}
