/*
 * RxJava Action that, when run, passes its bound presenter to a static presenter method; it takes
 * no input.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import io.reactivex.functions.Action;

public final class EditOrAddBookView implements Action {
    public final TagManagePresenter database;

    public EditOrAddBookView(TagManagePresenter presenter) {
        database = presenter;
    }

    @Override
    public final void run() {
        TagManagePresenter.releaseResources(database);
    }

}
