/*
 * Adapts a presenter call to an RxJava mapping step: each emitted value is cast to Boolean and
 * passed, with the held presenter, to validateBook, whose result is returned.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import io.reactivex.functions.Function;

public final class ActivateKeyHandler implements Function {
    public final EditOrAddBookPresenter presenter;

    public ActivateKeyHandler(EditOrAddBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final Object apply(Object obj) {
        return EditOrAddBookPresenter.validateBook(this.presenter, (Boolean) obj);
    }
}
