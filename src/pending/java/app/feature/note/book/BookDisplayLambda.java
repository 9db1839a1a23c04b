/*
 * Kotlin no-argument function that asks the presenter's activity2 to refresh, skipping the refresh
 * while the presenter's status reports busy.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookDisplayLambda extends Lambda<Unit> implements Function0<Unit> {
    public final BookDisplayPresenter presenter;

    public BookDisplayLambda(BookDisplayPresenter presenter) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        loadBooks();
        // Unit result matches Function0<Unit>; callers get no value.
        return Unit.INSTANCE;
    }

    public final void loadBooks() {
        BookDisplayPresenter presenter = this.presenter;
        // Only refresh while the presenter is not busy
        if (!presenter.status.busy) {
            presenter.activity2.refresh();
        }
    }
}
