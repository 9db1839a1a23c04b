/*
 * Adapts an EditOrAddBookPresenter into an ActionFunction. apply takes the incoming value as a
 * Boolean and passes it, with the stored presenter, to the presenter's static mapBooleanResult,
 * then returns whatever that yields. The presenter is fixed at construction and shared by every
 * call.
 */
package app.book.callback;

import app.core.error.OperationException;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import reactive.function.base.ActionFunction;

public final

class BookDao implements ActionFunction {



    @Override
    public final Object apply(Object obj)
            throws OperationException {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06d6\u06db\u06db\u06df\u06eb\u06dc\u06d7\u06d6\u06e4\u06d7\u06e4\u06d9\u06eb\u06d8\u06ec\u06df\u06e1\u06e7\u06d8\u06da\u06d7\u06e0\u06ec\u06d9\u06d8\u06e6\u06e8\u06d8\u06d8\u06d6\u06df\u06d9\u06e5\u06d6\u06e7\u06d8\u06df\u06da\u06e8\u06df\u06e7\u06e8\u06d8\u06e2\u06d8\u06e5\u06d8";
        // The loop exits only through the case that returns the mapped result. Cases that assign a
        // new state continue the loop, and the default case continues without changing the state.
        while (true) {
            switch (state.hashCode() ^ 0x66 ^ 0xda ^ 0x179 ^ 0x231e183d) {
                case -1551599475:
                    state = "\u06da\u06e2\u06e5\u06e7\u06da\u06e1\u06d8\u06e5\u06d8\u06da\u06e7\u06e1\u06eb\u06e4\u06d7\u06d6\u06e2\u06db\u06e8\u06e8\u06e2\u06e5\u06e4\u06e4\u06ec\u06e1\u06e2\u06e6\u06dc\u06d9\u06da\u06eb\u06e6\u06d8\u06e5\u06dc\u06e2\u06d7\u06dc\u06da\u06e4\u06e1\u06eb\u06d9\u06e5\u06df\u06df\u06ec\u06e1";
                    continue;
                case -745519258:
                    // The cast throws ClassCastException if obj is not a Boolean. A null obj
                    // passes the cast and reaches mapBooleanResult as null.
                    return EditOrAddBookPresenter.mapBooleanResult(presenter, (Boolean) obj);
                case -85742321:
                    state = "\u06db\u06ec\u06d8\u06d8\u06e8\u06e8\u06e2\u06dc\u06d7\u06e1\u06e4\u06df\u06e7\u06da\u06e4\u06d9\u06e7\u06e0\u06d8\u06ec\u06dc\u06db\u06d6\u06e4\u06e5\u06d8\u06e7\u06ec\u06d6\u06d8\u06e1\u06d7\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final EditOrAddBookPresenter presenter;

    public BookDao(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.presenter = editOrAddBookPresenter;
    }

}
