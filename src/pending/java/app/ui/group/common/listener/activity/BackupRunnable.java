/*
 * Wraps a book-list-of-group activity as a no-argument Kotlin function. Each invocation asks that
 * activity's presenter to reload its books and then returns Kotlin's Unit.
 */
package app.ui.group.common.listener.activity;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;
import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupRunnable extends Lambda implements Function0 {
    public final BookListOfGroupActivity activity;

    public BackupRunnable(BookListOfGroupActivity activity) {
        // Zero is the arity given to Kotlin's Lambda base, matching the no-argument Function0 this
        // class implements.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        loadBooks();

        // Returns Unit rather than null because Kotlin callers of a Function0 expect a Unit value.
        return Unit.INSTANCE;
    }


    public final void loadBooks() {
        ((BookListOfGroupPresenter) BookListOfGroupActivity.getPresenter(activity)).loadBooks();
    }
}
