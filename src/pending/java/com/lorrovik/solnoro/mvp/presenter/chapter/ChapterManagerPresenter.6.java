package com.lorrovik.solnoro.mvp.presenter.chapter;

import app.mvp.contract.database;
import app.rx.RxSchedulers;
import com.lorrovik.common.base.RxPresenter;
import data.repository.ChapterRepository;
import io.reactivex.Completable;
import timber.log.Timber;

public final class ChapterManagerPresenter extends RxPresenter<NoteManagerView> implements database {

    public final ChapterRepository chapterRepository;

    public void loadChapters(long bookId) {
        ChapterRepository repository = chapterRepository;
        // Loading starts only on subscribe; the repository signals completion or failure through
        // the emitter.
        Completable completable = Completable.create(emitter -> ChapterRepository.loadChapterTree(repository, bookId, emitter))
                .compose(RxSchedulers::completableThreadScheduler);
        // Errors are only logged, so the view is told of success alone.
        addDisposable(completable.subscribe(() -> getView().onLoadChapterSuccess(),
                throwable -> Timber.e(throwable, throwable.getMessage())));
    }
}
