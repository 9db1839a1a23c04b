package com.lorrovik.solnoro.mvp.presenter.note;

import app.mvp.base.BackupPresenterContract;
import com.lorrovik.common.base.RxPresenter;

public final class CategoryManagerPresenter extends RxPresenter<NoteManagerContract> implements BackupPresenterContract {

    /** Shows the error's message on the view. */
    public static final void handleError(CategoryManagerPresenter presenter, Throwable e) {
        // getMessage() can return null for exceptions built without a message, and that null is
        // passed on unchanged.
        presenter.categoryView.showError(e.getMessage());
    }

    /** Notifies the view, then reloads the categories. */
    public static final void handleResult(CategoryManagerPresenter presenter, Long result) {
        presenter.categoryView.onOperationComplete();
        // Reloads after every completed operation, so the list shows the changed categories.
        presenter.loadCategories();
    }
}
