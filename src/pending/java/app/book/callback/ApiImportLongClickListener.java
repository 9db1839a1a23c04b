/*
 * Adapts EditOrAddBookPresenter.handleLongResult to an RxJava Consumer, forwarding each received
 * value with the presenter bound at construction.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import io.reactivex.functions.Consumer;

public final class ApiImportLongClickListener implements Consumer {
    public final EditOrAddBookPresenter activity2;

    public ApiImportLongClickListener(EditOrAddBookPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object object) {
        // Null passes the cast; non-Long values throw ClassCastException.
        EditOrAddBookPresenter.handleLongResult(this.activity2, (Long) object);
    }
}
