/*
 * Adapts a BookDisplayPresenter into an RxJava Consumer that passes each received List to the
 * static onListReceived with that presenter.
 */
package app.feature.note.mvp.presenter.book.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

import java.util.List;

public final class NoteManagerView implements io.reactivex.functions.Consumer {
        public final BookDisplayPresenter activity2;

        @Override
        public final void accept(Object it) {
            // Raw List cast: a non-List value throws ClassCastException, and element types are not
            // checked here.
            BookDisplayPresenter.onListReceived(activity2, (List)it);
        }

        public NoteManagerView(BookDisplayPresenter activity) {
            this.activity2 = activity;
        }

}
