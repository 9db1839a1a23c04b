/*
 * Bridges a reactive stream's Throwable events to an EditOrAddBookPresenter: accept forwards every
 * throwable, with the presenter captured at construction, to the presenter's static
 * showErrorMessage3 method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import reactive.stream.functions.Consumer;

public final class EditOrAddBookErrorConsumer implements Consumer<Throwable> {
    public final EditOrAddBookPresenter presenter;

    public EditOrAddBookErrorConsumer(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.presenter = editOrAddBookPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        EditOrAddBookPresenter.showErrorMessage3(this.presenter, throwable);
    }
}
