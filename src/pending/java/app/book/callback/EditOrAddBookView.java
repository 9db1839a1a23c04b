/*
 * Turns a List into a result by calling EditOrAddBookPresenter.mapBookList with the presenter
 * captured at construction, exposing that mapping as an ActionFunction. apply returns the
 * presenter's result unchanged.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import java.util.List;

import reactive.function.base.ActionFunction;

public final

class EditOrAddBookView implements ActionFunction {



    @Override
    public final Object apply(Object obj) {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06d9\u06d7\u06e0\u06d6\u06d7\u06e0\u06d8\u06dc\u06db\u06e7\u06db\u06e1\u06d8\u06e2\u06e4\u06d6\u06d8\u06e2\u06e1\u06d7\u06e0\u06e5\u06da\u06d9\u06e7\u06d7\u06db\u06e7\u06e4\u06e4\u06e6\u06d6\u06e6\u06e4\u06d8\u06e6\u06d8\u06e0\u06d8\u06e4\u06e1\u06e7\u06e5\u06e6\u06e8\u06e0\u06e4\u06d6\u06d7\u06e2\u06d6\u06dc\u06e7\u06db\u06e2\u06d8\u06d8";
        // The loop has a single exit, the case that returns mapBookList's result. The other two
        // numbered cases only replace the state, and the default case repeats the check with the
        // same state.
        while (true) {
            switch (state.hashCode() ^ 0x2a2 ^ 0x19 ^ 0x160 ^ 0x6fe228a7) {
                case -2024177290:
                    state = "\u06e6\u06e6\u06e1\u06d8\u06dc\u06dc\u06d9\u06e5\u06e7\u06d8\u06d8\u06e4\u06d6\u06e4\u06d6\u06d8\u06d8\u06d8\u06d9\u06d8\u06e4\u06e5\u06df\u06e8\u06d8\u06dc\u06e5\u06e8\u06d8\u06d9\u06e0\u06e0\u06e1\u06e0\u06e4\u06e2\u06eb\u06eb\u06e5\u06e7\u06d8\u06d8";
                    continue;
                case -1316261519:
                    state = "\u06da\u06e8\u06e7\u06d9\u06d6\u06e4\u06df\u06d9\u06db\u06da\u06e4\u06d8\u06e7\u06d7\u06dc\u06d6\u06d8\u06ec\u06df\u06d8\u06d8\u06e2\u06e1\u06e1\u06d8\u06e5\u06db\u06e2\u06e4\u06db\u06e7\u06db\u06ec\u06e0\u06e5\u06e0";
                    continue;
                case -739515076:
                    // Only the List type is checked at runtime, not its elements. A null obj
                    // reaches mapBookList as null.
                    return EditOrAddBookPresenter.mapBookList(presenter, (List) obj);
                default:
                    continue;
            }
        }
    }

    /**
     * Shared by every apply call on this instance.
     */
    public final EditOrAddBookPresenter presenter;

    public EditOrAddBookView(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.presenter = editOrAddBookPresenter;
    }

}
