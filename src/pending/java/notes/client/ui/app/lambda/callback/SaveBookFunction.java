/*
 * Binds an EditOrAddBookPresenter to a stream object function, so each Boolean input is forwarded
 * with that presenter to the static saveBook call, whose OperationException propagates to the
 * caller.
 */
package notes.client.ui.app.lambda.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import notes.client.data.common.error.OperationException;
import reactive.stream.functions.ObjectFunction;

public final class SaveBookFunction implements ObjectFunction {
    public final EditOrAddBookPresenter activity2;

    public SaveBookFunction(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.activity2 = editOrAddBookPresenter;
    }

    @Override
    public final Object apply(Object p0) throws OperationException {
        return EditOrAddBookPresenter.saveBook(this.activity2, (Boolean) p0);
    }
}
