/*
 * Error consumer for EditOrAddBookPresenter that calls showError2, not showError as
 * ChapterKeywordHandler does. The received object must be a Throwable, or the cast fails.
 */
package app.book.ui.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import io.reactivex.functions.Consumer;

public final class TagItem implements Consumer {
    public final EditOrAddBookPresenter presenter;

    public TagItem( EditOrAddBookPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public final void accept( Object o ) {
        EditOrAddBookPresenter.showError2(presenter, (Throwable) o);
    }
}
