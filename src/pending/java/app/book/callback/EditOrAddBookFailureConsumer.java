/*
 * Bridges a reactive stream's Throwable events to an EditOrAddBookPresenter; unlike
 * EditOrAddBookErrorConsumer, accept routes each throwable to the static showError3 rather than
 * showErrorMessage3, passing the stored presenter.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import reactive.stream.functions.Consumer;

public final class EditOrAddBookFailureConsumer implements Consumer<Throwable> {
    public final EditOrAddBookPresenter presenter;

    public EditOrAddBookFailureConsumer(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.presenter = editOrAddBookPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        EditOrAddBookPresenter.showError3(this.presenter, throwable);
    }
}
