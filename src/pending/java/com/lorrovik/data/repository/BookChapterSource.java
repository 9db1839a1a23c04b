/*
 * Saves one chapter through a ChapterRepository when a subscriber arrives, with one path that only
 * signals completion and one that emits the saved result. Both paths do their database work
 * synchronously in the calling thread before signalling the emitter.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.data.db.NoteDatabase;

/**
 * 简单实现RxJava 2.x 延迟订阅，方便实现章节信息的异步保存
 */
public final class BookChapterSource implements app.ui.util2.Wwwwwwwwwwwwwwwwwwwww_2, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final ChapterRepository repository;
    public final Chapter chapter;

    public BookChapterSource(ChapterRepository repository, Chapter chapter) {
        this.repository = repository;
        this.chapter = chapter;
    }

    @Override
    public void contentHolder(io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {

        // 确保Completable订阅完成时数据就已经保存到数据库中，接着将事件通知给下游观察者
        DatabaseHolder dao = repository;
        ((NoteDatabase) dao.database)
                .runInTransaction(new androidx.fragment.app.DataTaskRunnable(3, dao, chapter));
        // Reached only after runInTransaction returns; an exception from the transaction
        // propagates and skips onComplete.
        emitter.onComplete();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {

        // 将保存章节后得到的结果传递给订阅者
        emitter.onSuccess(repository.addChapter(chapter));
    }
}
