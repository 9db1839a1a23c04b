/*
 * Presenter that ties a note-manager view to an activity-scoped view model and a note repository,
 * with static callbacks that take the presenter as their first argument. The error callbacks put a
 * fixed prefix before a throwable's message and do nothing when it has none, while the completion
 * callbacks update the view and then reload categories.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import app.core.mvp.note.base.common.Logger2;
import app.core.mvp.note.view.common.NoteManagerView;
import app.core.mvp.viewmodel.contract.ActivateKeyHandler;
import app.core.note.repository.NoteRepository;
import common.base.activity.ApiImportClickListener;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

public final class CategoryManagerPresenter extends RxPresenter<NoteManagerView>
        implements NoteManagerContract {
    public final ApiImportClickListener activity;
    public final ActivateKeyHandler dataManager;
    public final NoteRepository categoryStore;

    public CategoryManagerPresenter(ApiImportClickListener activity) {
        super();
        this.activity = activity;
        // ViewModelProviders.of scopes the handler to this activity, so repeated lookups with the
        // same activity return one instance that outlives configuration changes.
        ViewModel viewModelProvider = ViewModelProviders.of(this.activity).get(ActivateKeyHandler.class);
        this.dataManager = (ActivateKeyHandler) viewModelProvider;
        // Each presenter gets its own repository, built from the app-wide component.
        this.categoryStore = new NoteRepository(App.Companion.getAppComponent());
    }

    // Shows the error's message in the view, if it has one.
    public static final void handleError(CategoryManagerPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable made without a message, such as new RuntimeException(), ends here with
        // nothing logged.
        if (message == null) {
            return;
        }
        StringBuilder nextLine = new StringBuilder();
        nextLine.append("出错了：");
        nextLine.append(message);
        Logger2 logger = (NoteManagerView) presenter.view;
        logger.D(nextLine.toString());
    }

    /**
     * Shows the prefixed message through showError on mView, but only when the throwable has a
     * message.
     */
    public static final void logError(CategoryManagerPresenter categoryManagerPresenter, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append("出错了：");
        String message = th.getMessage();
        // 没有错误信息时不提示
        if (message != null) {
            sb.append(message);
            categoryManagerPresenter.mView.showError(sb.toString());
        }
    }

    public static final void release(CategoryManagerPresenter categoryManagerPresenter) {
        // The loading indicator is hidden before the reload starts.
        categoryManagerPresenter.mView.hideLoading();
        categoryManagerPresenter.reloadCategories();
    }

    /** Notifies the view, then reloads the categories. */
    public static final void handleResult(CategoryManagerPresenter presenter, Long result) {
        presenter.categoryView.onOperationComplete();
        presenter.loadCategories();
    }
}
