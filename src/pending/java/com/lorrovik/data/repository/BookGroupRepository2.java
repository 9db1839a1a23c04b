package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import android.app.Application;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.dao.CheckInDao;
import com.lorrovik.data.db.NoteDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import scheduler.BaseDispatcher;
import scheduler.IoScheduler;

public final class BookGroupRepository2 extends DatabaseHolder {
    public final CheckInDao bookGroupDao;

    public BookGroupRepository2(Application application) {
        super(application);
        // The DAO is taken once from the base class's database, which must be a NoteDatabase or
        // this cast throws.
        this.bookGroupDao = ((NoteDatabase) this.database).checkInDao();
    }

    public final Object addBookToGroup(Book book, int i, long j, SuspendLambda suspendLambda) {
        BaseDispatcher coroutineContext = kotlinx.coroutines.Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The insert runs on IoScheduler.INSTANCE with suspendLambda as the caller's continuation,
        // and whatever that call returns is handed back unchanged.
        return kotlinx.coroutines.Www_2.Kkkkkkkkkkkkkkkkkkkkkkkkkk(IoScheduler.INSTANCE, new CheckInBookSuspend(j, this, book, i, null), suspendLambda);
    }
}
