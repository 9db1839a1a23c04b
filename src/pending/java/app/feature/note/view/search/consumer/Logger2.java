/*
 * RxJava Consumer that passes each received Throwable, with the presenter captured at
 * construction, to the presenter's static error handler.
 */
package app.feature.note.view.search.consumer;

import com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter;

public final class Logger2 implements io.reactivex.functions.Consumer {
    public final SearchPresenter activity2;

    public Logger2(SearchPresenter searchPresenter) {
        this.activity2 = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SearchPresenter.handleError(this.activity2, (Throwable) obj);
    }
}
