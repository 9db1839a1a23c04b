package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.data.db.NoteDatabase;

public final class BookGroupSource implements rx.MaybeSubscriber, app.ui.util2.BookSaveSubscriber {
    public final long bookId;
    public final BookRepository4 repository;

    public BookGroupSource(BookRepository4 repository, long j) {
        this.repository = repository;
        this.bookId = j;
    }

    @Override // rx.MaybeSubscriber
    public void subscribe(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        // Emits the rule-sorted list for bookId as the single success value.
        emitter.onSuccess(this.repository.listBooksBySortRule(this.bookId));
    }

    @Override // app.ui.util2.BookSaveSubscriber
    public void subscribe(io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        DatabaseHolder baseRepository = this.repository;
        ((NoteDatabase) baseRepository.database).runInTransaction(new BookTransactionTask(baseRepository, this.bookId, 3));
        emitter.onComplete();
    }
}
