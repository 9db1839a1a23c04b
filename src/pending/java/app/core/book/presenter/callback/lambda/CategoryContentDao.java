/*
 * RxJava consumer that passes each received Quad tuple and the captured presenter to
 * EditOrAddBookPresenter.updateReadProgress.
 */
package app.core.book.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import app.core.common.model.vo.Tuple.Quad;

public final class CategoryContentDao implements io.reactivex.functions.Consumer {
    public final EditOrAddBookPresenter activity2;

    @Override
    public final void accept(Object o) {
        // Only a Quad instance or null gets past this cast; any other value throws
        // ClassCastException.
        EditOrAddBookPresenter.updateReadProgress(activity2, (Quad) o);
    }

    public CategoryContentDao(EditOrAddBookPresenter keyEvent) {
        activity2 = keyEvent;
    }
}
