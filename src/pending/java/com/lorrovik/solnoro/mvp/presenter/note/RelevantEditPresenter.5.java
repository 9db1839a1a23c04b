package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.common.base.RxPresenter;

public final class RelevantEditPresenter extends RxPresenter<RelevantEditView>
        implements RelevantEditContract {
    public final RelevantEditDataSource dataSource;

    /**
     * entry.first must be a Book and entry.second a RelevantSource, or the casts throw
     * ClassCastException.
     */
    public static final void onBookEntryLoaded(RelevantEditPresenter presenter,
            lib.support.util.data.tuple.pair.ValuePair entry) {
        RelevantEditView view = presenter.relevantEditView;
        // The view is bound before setSource runs.
        view.bindBook((Book) entry.first, presenter.dataSource.getItems());
        presenter.dataSource.setSource((RelevantSource) entry.second);
        RelevantEditDataSource source = presenter.dataSource;
        // keep a copy of the source as it was loaded
        source.sourceBackup = source.getSource().copy();
        presenter.dataSource.book = (Book) entry.first;
    }
}
