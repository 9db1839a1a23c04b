/*
 * Wraps a GroupManagePresenter in an RxJava Action so that running it forwards to the static
 * GroupManagePresenter.onAction with that presenter.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;

import io.reactivex.functions.Action;

public final class GroupManageReloadAction implements Action {

    public final GroupManagePresenter presenter;

    public GroupManageReloadAction(GroupManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Action carries no value, so only the captured presenter is passed on.
        GroupManagePresenter.onAction(this.presenter);
    }
}
