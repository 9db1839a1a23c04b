/*
 * Passes each error an RxJava stream delivers, with the stored presenter, to the chapter manager
 * presenter's static showError method.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

public final class ShowErrorConsumer implements io.reactivex.functions.Consumer {

    public final ChapterManagerPresenter presenter;

    public ShowErrorConsumer(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(java.lang.Object throwable) {
        // Values that are not Throwable fail this cast.
        ChapterManagerPresenter.showError(presenter, (Throwable) throwable);
    }
}
