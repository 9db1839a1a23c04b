/*
 * Adapts an RxJava Consumer of Long values into calls to the static
 * GroupSheetPresenter.onLongResult, bound to one presenter instance.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

import io.reactivex.functions.Consumer;

public final class GroupSheetDeleteConsumer implements Consumer {

    public final GroupSheetPresenter presenter;

    public GroupSheetDeleteConsumer(GroupSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the emitted value is not a Long.
        GroupSheetPresenter.onLongResult(this.presenter, (Long) obj);
    }
}
