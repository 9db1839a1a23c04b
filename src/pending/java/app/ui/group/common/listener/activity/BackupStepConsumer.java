/*
 * Adapts a book-list-of-group activity into a Kotlin Function0 so Kotlin code can trigger a book
 * reload; invoke delegates to loadBooks, which reaches the presenter through the stored activity.
 */
package app.ui.group.common.listener.activity;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;
import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupStepConsumer extends Lambda implements Function0 {
    public final BookListOfGroupActivity activity;

    public BackupStepConsumer(BookListOfGroupActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        loadBooks();

        return Unit.INSTANCE;
    }

    /**
     * The presenter is fetched through the activity's static accessor and cast, so it must be a
     * BookListOfGroupPresenter or the cast throws.
     */
    public final void loadBooks() {
        ((BookListOfGroupPresenter) BookListOfGroupActivity.getPresenter(activity)).loadBooks();
    }
}
