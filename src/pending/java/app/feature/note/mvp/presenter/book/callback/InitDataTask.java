/*
 * Adapts a BookDisplayPresenter into an RxJava Action whose run takes no input and calls
 * runInitData on it.
 */
package app.feature.note.mvp.presenter.book.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class InitDataTask implements io.reactivex.functions.Action {
        public final BookDisplayPresenter presenter;

        @Override
        public final void run() {
            // The target method is static, so the stored presenter is passed as an argument.
            BookDisplayPresenter.runInitData(presenter);
        }

        public InitDataTask(BookDisplayPresenter presenter) {
            this.presenter = presenter;
        }

}
