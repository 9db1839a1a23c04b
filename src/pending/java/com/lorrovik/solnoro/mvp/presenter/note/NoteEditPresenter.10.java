package com.lorrovik.solnoro.mvp.presenter.note;

import app.error.ApiException;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.R;
import framework.ui.activity.BaseActivity;

public final class NoteEditPresenter extends RxPresenter<NoteEditContract.View> implements NoteEditContract.Presenter {

    public final BaseActivity activity;

    /**
     * Error callback: shows a dedicated hint for an already existing tag,
     * otherwise the exception message, if there is one.
     */
    public static final void showError(NoteEditPresenter presenter, Throwable e) {
        // Every ApiException gets the existing-tag hint, whatever its own message says.
        if (e instanceof ApiException) {
            presenter.view.D(presenter.activity.getString(R.string.text_tag_already_existed));
        } else {
            String message = e.getMessage();
            // A non-API exception with a null message shows nothing at all.
            if (message != null) {
                // The fixed prefix goes before the raw exception message.
                StringBuilder builder = new StringBuilder();
                builder.append("出错了：");
                builder.append(message);
                presenter.view.D(builder.toString());
            }
        }
    }
}
