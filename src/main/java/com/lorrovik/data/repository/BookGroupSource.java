/*
 * Makes a lookup for one bookId into an RxJava Maybe source. Each subscription calls
 * repository.listBooksBySortRule(bookId) on the subscribing thread and emits the returned list as
 * its single success value.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.data.db.NoteDatabase;

public final class BookGroupSource implements io.reactivex.MaybeOnSubscribe<java.util.ArrayList<com.lorrovik.common.model.vo.Review>> {
    public final long bookId;
    public final BookRepository4 repository;

    public BookGroupSource(BookRepository4 repository, long j) {
        this.repository = repository;
        this.bookId = j;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public void subscribe(io.reactivex.MaybeEmitter<java.util.ArrayList<com.lorrovik.common.model.vo.Review>> emitter) {
        // If the call throws, the subscriber gets an error instead, because Maybe.create catches
        // exceptions thrown from subscribe.
        emitter.onSuccess(this.repository.listBooksBySortRule(this.bookId));
    }

    // The Completable source body (no caller subscribes one) waits in BookGroupSourceUnused.
}
