/*
 * Turns an error from the statistics flow into a user message. The Throwable's message is prefixed
 * and shown on the presenter's view, and a fixed singleton is returned as the result. Both switch
 * branches are identical, so the selector does not change behaviour.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import core.BookNameFormatter;
import kotlin.jvm.functions.Function1;
import app.core.ui.feature.note.view.StatisticsView;

public final class StatisticsErrorCallback implements Function1 {
    public final int selector;
    /**
     * The view is read on each call, so if it is null at that moment the error is dropped without
     * a message.
     */
    public final StatisticsPresenter owner;

    public StatisticsErrorCallback(StatisticsPresenter b, int i) {
        this.selector = i;
        this.owner = b;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.selector) {
            default: {
                final String message = ((Throwable) o).getMessage();
                final String s = message;
                // A Throwable without a message shows nothing, rather than the prefix followed by
                // null.
                if (s != null) {
                    final String msg = "出错了：" + message;
                    StatisticsView statisticsView;
                    if ((statisticsView = (StatisticsView) this.owner.view) != null) {
                        statisticsView.showMessage(msg);
                    }
                }
                return BookNameFormatter.INSTANCE;
            }
            case 0: {
                final String message = ((Throwable) o).getMessage();
                final String s = message;
                if (s != null) {
                    final String msg = "出错了：" + message;
                    StatisticsView statisticsView;
                    if ((statisticsView = (StatisticsView) this.owner.view) != null) {
                        statisticsView.showMessage(msg);
                    }
                }
                return BookNameFormatter.INSTANCE;
            }
        }
    }
}
