package com.lorrovik.solnoro.mvp.presenter.note;

import app.mvp.contract.note.NoteEditPresenterContract;
import app.mvp.view.note.NoteEditView;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<NoteEditView>
        implements NoteEditPresenterContract {

    /** Shows the message of a failed operation on the view. */
    public static final void showErrorMessage(NoteEditPresenter presenter, Throwable e) {
        NoteEditView view = (NoteEditView) presenter.mView;
        String message = e.getMessage();
        // A throwable without a message is dropped silently, so the view shows no error at all.
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The fixed prefix always precedes the throwable's message.
        builder.append("\u51fa\u9519\u4e86\uff1a");
        builder.append(message);
        view.showError(builder.toString());
    }
}
