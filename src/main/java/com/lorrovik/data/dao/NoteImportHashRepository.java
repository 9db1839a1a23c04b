/*
 * Implements OperationDao's note import hash calls as Kotlin suspend functions over a Room
 * database. Each method wraps its entity or arguments in a block object and passes it to
 * DBUtil.performSuspending together with the caller's continuation. The insert, query and delete
 * calls run writable inside a transaction, while updateHash runs read-only without one. Four
 * adapter objects are built once in the constructor and live as long as the repository.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.model2.NotionBlockSyncEntity;
import app.model2.NotionPageSyncEntity;
import app.model2.NotionSyncOperationEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteImportHashRepository implements OperationDao {

  public final RoomDatabase database;
  public final CalendarTextStyle tagCache;
  public final DaoInsertAdapter queryCache;
  public final DaoInsertAdapter deleteCache;
  public final DaoInsertAdapter insertHashesCache;

  public NoteImportHashRepository(final RoomDatabase database) {
    this.database = database;
    this.insertHashesCache = new DaoInsertAdapter(5);
    this.deleteCache = new DaoInsertAdapter(6);
    this.queryCache = new DaoInsertAdapter(7);
    this.tagCache = new CalendarTextStyle(2);
  }

 /**
  * A COROUTINE_SUSPENDED marker must be passed straight back so the caller suspends as well; any
  * finished result is dropped and Unit returned, as a Unit-returning suspend function does.
  */
 public final Object insertNoteImportHashes(final NotionSyncOperationEntity entity, final ContinuationImpl $completion) {
    final androidx.compose.foundation.text.selection.EntityInsertBlock __insertionAdapter = new androidx.compose.foundation.text.selection.EntityInsertBlock(21,this,entity);
    Object result = DBUtil.performSuspending(this.database, false, true, __insertionAdapter, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

 /**
  * Unlike the insert and delete calls, the block's result, or the suspension marker, is returned
  * as is.
  */
 public final Object queryNoteImportHashes(final NotionBlockSyncEntity entity, final ContinuationImpl $completion) {
    final androidx.compose.foundation.text.selection.EntityInsertBlock __functionQuery = new androidx.compose.foundation.text.selection.EntityInsertBlock(20,this,entity);
    return DBUtil.performSuspending(this.database, false, true, __functionQuery, $completion);
  }

 public final Object deleteNoteImportHashes(final NotionPageSyncEntity entity, final ContinuationImpl $completion) {
    final UnitDaoAction __deletionAdapter = new UnitDaoAction(this,entity,1);
    Object result = DBUtil.performSuspending(this.database, false, true, __deletionAdapter, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Passes isReadOnly true and inTransaction false, so this block runs outside a transaction.
   */
  public final Object updateHash(final long id, final String pageId, final ContinuationImpl $completion) {
    final BookDaoFunction __functionQuery = new BookDaoFunction(id,pageId,10);
    return DBUtil.performSuspending(this.database, true, false, __functionQuery, $completion);
  }

}
