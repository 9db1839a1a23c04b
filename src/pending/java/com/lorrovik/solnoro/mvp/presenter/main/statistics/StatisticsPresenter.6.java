package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import app.mvp.contract.main.statistics.Logger2;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsPresenter extends RxPresenter<Logger2>
        implements ReadingView {

    /**
     * 出错时把错误信息显示到界面上，没有错误信息时什么也不做
     */
    public static final void showLoadError(StatisticsPresenter statisticsPresenter, Throwable e) {
        // Throws on a null presenter before its view is read.
        Intrinsics.checkParameterIsNotNull(statisticsPresenter, "this$0");
        Logger2 view = (Logger2) statisticsPresenter.view;
        String message = e.getMessage();
        // A throwable without a message shows nothing, and the view is never called for it.
        if (message == null) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(message, "<this>");
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(message);
        view.showErrorMessage(builder.toString());
    }

    /**
     * 显示统计数据到UI上
     */
    public static final void showStatisticsList(StatisticsPresenter statisticsPresenter, List list) {
        Intrinsics.checkParameterIsNotNull(statisticsPresenter, "this$0");
        // Throws on a null list, so the view never receives null.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        Logger2 view = statisticsPresenter.view;
        view.showStatistics(list);
    }
}
