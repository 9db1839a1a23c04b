/*
 * RxJava Consumer that passes each emitted BackupParams, with the presenter stored at
 * construction, to a static presenter handler.
 */
package app.feature.note.view.search.consumer;

import com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter;
import core.stream.data.BackupParams;

public final class database implements io.reactivex.functions.Consumer {
    public final SearchPresenter activity2;

    public database(SearchPresenter searchPresenter) {
        this.activity2 = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // An item of any other type makes the cast throw ClassCastException before the handler
        // runs.
        SearchPresenter.handleBackupParams(this.activity2, (BackupParams) obj);
    }
}
