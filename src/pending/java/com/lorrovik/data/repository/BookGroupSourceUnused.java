// Members of BookGroupSource that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.data.db.NoteDatabase;

final class BookGroupSourceUnused {
    public final long bookId;
    public final BookRepository4 repository;

    BookGroupSourceUnused(BookRepository4 repository, long j) {
        this.repository = repository;
        this.bookId = j;
    }

    @Override // app.ui.util2.BookSaveSubscriber
    public void subscribe(io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        DatabaseHolder baseRepository = this.repository;
        ((NoteDatabase) baseRepository.database).runInTransaction(new BookTransactionTask(baseRepository, this.bookId, 3));
        emitter.onComplete();
    }
}
