/*
 * Continuation object for StatisticsDataPresenter.loadStatistics. Each resume stores the incoming
 * value in result, sets the label flag and calls loadStatistics again with null and this object.
 * Only result and label are written here; the other fields are left as they are.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatisticsContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final StatisticsDataPresenter this$0;

    public LoadStatisticsContinuation(StatisticsDataPresenter statisticsDataPresenter, Continuation<? super LoadStatisticsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = statisticsDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，重新进入挂起函数的状态机
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStatistics(null, this);
    }
}
