/*
 * Adapts an RxJava Consumer of errors into calls to the static GroupSheetPresenter.onError for the
 * presenter given at construction.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

import io.reactivex.functions.Consumer;

public final class GroupSheetShowErrorDialogConsumer implements Consumer {

    public final GroupSheetPresenter presenter;

    public GroupSheetShowErrorDialogConsumer(GroupSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives Object, so any value that is not a Throwable fails here with
        // ClassCastException.
        GroupSheetPresenter.onError(this.presenter, (Throwable) obj);
    }
}
