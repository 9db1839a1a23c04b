/*
 * RxJava consumer that ties one EditOrAddBookPresenter to its static onSaveFinished callback.
 */
package app.core.book.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

public final class ApiImportClickListener implements io.reactivex.functions.Consumer {
    public final EditOrAddBookPresenter activity2;

    @Override
    public final void accept(Object o) {
        // The received value must be an Integer; any other type throws ClassCastException here
        // before the presenter is called.
        EditOrAddBookPresenter.onSaveFinished(activity2, (Integer) o);
    }

    public ApiImportClickListener(EditOrAddBookPresenter keyEvent) {
        activity2 = keyEvent;
    }
}
