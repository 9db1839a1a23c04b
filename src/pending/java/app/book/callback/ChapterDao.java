/*
 * RxJava consumer that casts each received object to a List and passes it, with the held
 * presenter, to renderBooks.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChapterDao implements Consumer {
    public final EditOrAddBookPresenter presenter;

    public ChapterDao(EditOrAddBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // The raw List cast checks only the outer type; element types are not checked here.
        EditOrAddBookPresenter.renderBooks(presenter, (List) obj);
    }
}
