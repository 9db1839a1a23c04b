/*
 * Adapts a BookDisplayPresenter into an RxJava Action whose run calls the static runLoadBooks with
 * that presenter.
 */
package app.feature.note.mvp.presenter.book.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class LoadBooksTask implements io.reactivex.functions.Action {
        /**
         * Set once in the constructor; whatever was given, including null, is passed on as is.
         */
        public final BookDisplayPresenter presenter;

        @Override
        public final void run() {
            BookDisplayPresenter.runLoadBooks(presenter);
        }

        public LoadBooksTask(BookDisplayPresenter presenter) {
            this.presenter = presenter;
        }

}
