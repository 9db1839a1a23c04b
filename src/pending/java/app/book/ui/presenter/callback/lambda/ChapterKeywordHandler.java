/*
 * Routes errors from an RxJava stream to EditOrAddBookPresenter.showError. Each received object is
 * cast to Throwable and passed along with the presenter captured at construction.
 */
package app.book.ui.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import io.reactivex.functions.Consumer;

public final class ChapterKeywordHandler implements Consumer {
    public final EditOrAddBookPresenter presenter;

    public ChapterKeywordHandler( EditOrAddBookPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public final void accept( Object o ) {
        EditOrAddBookPresenter.showError(presenter, (Throwable) o);
    }
}
