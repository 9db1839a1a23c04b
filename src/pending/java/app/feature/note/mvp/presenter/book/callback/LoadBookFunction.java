/*
 * Adapts a BookDisplayPresenter into a raw RxJava Function that maps each incoming value to what
 * loadBook returns for that presenter.
 */
package app.feature.note.mvp.presenter.book.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class LoadBookFunction implements io.reactivex.functions.Function {
        public final BookDisplayPresenter activity2;

        @Override
        public final Object apply(Object it) {
            // A non-Long input throws ClassCastException before loadBook runs.
            return BookDisplayPresenter.loadBook(activity2, (Long)it);
        }

        public LoadBookFunction(BookDisplayPresenter activity) {
            this.activity2 = activity;
        }

}
