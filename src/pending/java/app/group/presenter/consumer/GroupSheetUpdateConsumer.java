/*
 * Adapts an RxJava Consumer of lists into calls to the static GroupSheetPresenter.onListResult,
 * bound to one presenter.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class GroupSheetUpdateConsumer implements Consumer {

    public final GroupSheetPresenter presenter;

    public GroupSheetUpdateConsumer(GroupSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw List cast checks only the container type, not the element type.
        GroupSheetPresenter.onListResult(this.presenter, (List) obj);
    }
}
