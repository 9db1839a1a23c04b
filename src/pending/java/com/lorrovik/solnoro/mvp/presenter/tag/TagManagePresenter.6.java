package com.lorrovik.solnoro.mvp.presenter.tag;

import app.core.mvp.contract.tag.TagManageBaseView;
import com.lorrovik.solnoro.mvp.contract.tag.TagManageContract;
import app.core.mvp.model.exception.MessageException;
import com.lorrovik.common.base.RxPresenter;
import ui.tag.manage.TagManageView;

public final class TagManagePresenter extends RxPresenter<TagManageView> implements TagManageContract {

    /**
     * MessageException text is shown unchanged; other errors get a fixed prefix.
     */
    public static final void handleError(TagManagePresenter presenter, Throwable e) {
        TagManageBaseView view = presenter.mView;
        String message = e.getMessage();
        if (e instanceof MessageException) {
            presenter.mView.showErrorMessage(message);
            return;
        }
        // Only non-MessageException errors without a message are dropped silently; a
        // MessageException is passed on even when its message is null.
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(message);
        view.showErrorMessage(builder.toString());
    }
}
