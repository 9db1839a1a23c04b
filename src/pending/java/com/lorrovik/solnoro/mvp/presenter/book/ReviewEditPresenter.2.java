package com.lorrovik.solnoro.mvp.presenter.book;

import app.mvp.base.ReviewEditContract;
import com.lorrovik.common.base.RxPresenter;

public final class ReviewEditPresenter extends RxPresenter<ReviewEditView> implements ReviewEditContract {

    /**
     * Presenter must be non-null; its view is used only when the error carries a message.
     */
    public static final void logError(ReviewEditPresenter presenter, Throwable e) {
        ReviewEditView view = presenter.view;
        String message = e.getMessage();
        // an error without a message is not shown
        if (message == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("出错了：");
        sb.append(message);
        // Displays the fixed prefix directly followed by the message.
        view.showError(sb.toString());
    }
}
