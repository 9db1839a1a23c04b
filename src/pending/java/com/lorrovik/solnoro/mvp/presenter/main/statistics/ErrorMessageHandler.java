/*
 * Error callback for a StatisticsPresenter: given a Throwable, it shows the exception message with
 * a fixed prefix on the presenter's StatisticsView. Both kinds behave the same, and the callback
 * returns CoroutineState.INSTANCE.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import core.CoroutineState;

public final class ErrorMessageHandler implements functions.Lambda1 {

    public final int kind;
    public final StatisticsPresenter presenter;

    public ErrorMessageHandler(StatisticsPresenter p1, int i) {
        this.kind = i;
        this.presenter = p1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        base.BasePresenter basePresenter = this.presenter;
        // The argument must be a Throwable, or the cast throws; a null message means nothing is
        // shown.
        String message = ((Throwable) obj).getMessage();
        switch (i) {
            case 0: {
                if (message != null) {
                    base.BaseView baseView = (views.StatisticsView) basePresenter.view;
                    // If the presenter holds no view, the error is dropped without any display.
                    if (baseView != null) {
                        baseView.showMessage("出错了：".concat(message));
                    }
                }
                return CoroutineState.INSTANCE;
            }
            default: {
                if (message != null) {
                    base.BaseView baseView = (views.StatisticsView) basePresenter.view;
                    if (baseView != null) {
                        baseView.showMessage("出错了：".concat(message));
                    }
                }
                return CoroutineState.INSTANCE;
            }
        }
    }

}
