/*
 * Exposes EditOrAddBookPresenter.mapBooleanFlag as an ActionFunction. apply takes the value as a
 * Boolean and returns what the presenter maps it to, using the presenter fixed at construction.
 * BookDao wraps the same presenter type but calls mapBooleanResult instead, and unlike BookDao
 * this apply declares no checked exception.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import reactive.function.base.ActionFunction;

public final

class NoteManagerView implements ActionFunction {



    @Override
    public final Object apply(Object obj) {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06e4\u06eb\u06e8\u06d8\u06da\u06d8\u06dc\u06d8\u06e4\u06e7\u06e6\u06e2\u06e4\u06e2\u06e1\u06d8\u06d9\u06d7\u06e5\u06d8\u06e4\u06e1\u06e1\u06eb\u06e5\u06d8\u06e8\u06d7\u06e0\u06e6\u06db\u06dc\u06e5\u06d8\u06e7\u06d8\u06dc\u06e4\u06eb\u06d7\u06eb\u06e5\u06d6";
        // The loop leaves only through the case that returns mapBooleanFlag's result. The other
        // numbered cases assign a new state, and the default case loops with the state unchanged.
        while (true) {
            switch (state.hashCode() ^ 0x1fa ^ 0x13 ^ 0x334 ^ 0x3b393a62) {
                case -1498772074:
                    state = "\u06df\u06e1\u06e8\u06e0\u06e4\u06d9\u06d8\u06e7\u06e0\u06e2\u06db\u06d8\u06d8\u06d8\u06dc\u06df\u06da\u06da\u06e1\u06df\u06e8\u06e1\u06d8\u06da\u06da\u06e2\u06e8\u06dc\u06e7\u06d8\u06db\u06d8\u06df\u06d9\u06e6\u06eb\u06e4\u06e0\u06ec\u06e1\u06e2\u06d9\u06da\u06e8";
                    continue;
                case -1151582335:
                    state = "\u06d8\u06e0\u06d6\u06d8\u06e5\u06d6\u06dc\u06e4\u06e6\u06d6\u06d9\u06d9\u06db\u06eb\u06e2\u06e8\u06d8\u06d9\u06e6\u06d9\u06d7\u06dc\u06eb\u06d7\u06e6\u06df\u06df\u06d7\u06e4\u06d9\u06d6\u06db\u06ec\u06df\u06d9\u06d6\u06da\u06d9\u06e4\u06d9\u06e7\u06e0\u06e1\u06d8\u06e0\u06d7\u06df\u06e8\u06df\u06e1\u06d8";
                    continue;
                case 352832807:
                    // A non-Boolean obj fails the cast with ClassCastException. A null obj is
                    // passed on as a null Boolean.
                    return EditOrAddBookPresenter.mapBooleanFlag(presenter, (Boolean) obj);
                default:
                    continue;
            }
        }
    }

    public final EditOrAddBookPresenter presenter;

    public NoteManagerView(EditOrAddBookPresenter editOrAddBookPresenter) {
        this.presenter = editOrAddBookPresenter;
    }

}
