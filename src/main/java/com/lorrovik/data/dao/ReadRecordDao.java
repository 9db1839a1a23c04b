/*
 * Reads and writes ReadTargetEntity rows through Room. The two page loads share one query class
 * and differ only in its last argument, one suspending and one blocking. Counting, saving and
 * deleting run in a writable transaction and pass this DAO to their callables.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model2.ReadTargetEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadRecordDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter firstDao;
    public final EntityUpdateStatement secondDao;

    public ReadRecordDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.firstDao = new MultiTableInsertAdapter(14);
        this.secondDao = new EntityUpdateStatement(12);
    }

    @Nullable
    public final Object loadPageSuspend(long bookId, int pageIndex, @NotNull Continuation<? super ReadTargetEntity> $completion) {
        ReadRecordQuery query = new ReadRecordQuery(bookId, pageIndex, 0);
        return DBUtil.performSuspending(this.database, true, false, query, (Continuation) $completion);
    }

    @Nullable
    public final ReadTargetEntity loadPage(int pageIndex, long bookId) {
        ReadRecordQuery query = new ReadRecordQuery(bookId, pageIndex, 1);
        return (ReadTargetEntity) DBUtil.performBlocking(this.database, true, false, query);
    }


    public final int countByKey(ReadTargetEntity entity) {
        ReadRecordCallable callable = new ReadRecordCallable(this, entity, 1);
        // The block's boxed result is unboxed here, so a null result would throw
        // NullPointerException.
        return ((Number) DBUtil.performBlocking(this.database, false, true, callable)).intValue();
    }

    @Nullable
    public final Object saveSuspend(@NotNull ReadTargetEntity $receiver, @NotNull Continuation<? super kotlin.Unit> $completion) {
        ReadRecordWriteCallable saver = new ReadRecordWriteCallable(this, $receiver, 0);
        Object executeResult = DBUtil.performSuspending(this.database, false, true, saver, (Continuation) $completion);
        // When the call suspends, the marker must go back to the coroutine machinery as is.
        // Otherwise the block's own result is dropped and Unit is returned.
        return executeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? executeResult : Unit.INSTANCE;
    }

    public final void deleteItem(ReadTargetEntity entity) {
        ReadRecordWriteCallable deleter = new ReadRecordWriteCallable(this, entity, 1);
        DBUtil.performBlocking(this.database, false, true, deleter);
    }

}
