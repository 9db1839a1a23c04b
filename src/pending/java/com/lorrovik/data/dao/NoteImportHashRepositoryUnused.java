// Members of NoteImportHashRepository that nothing calls; they need names that no file declares (ReadTimeRecordDao,
// BookDaoTask and BookAuthorDao with these cases, OperationDao.replaceBlock) and stay out of the build.
package com.lorrovik.data.dao;

import androidx.room.util.DBUtil;
import app.book.dao.BookAuthorDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.model2.NotionBlockSyncEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class NoteImportHashRepositoryUnused {
  public final Object deleteByNoteId(final long noteId, final ContinuationImpl $completion) {
    final ReadTimeRecordDao __functionQuery = new ReadTimeRecordDao(noteId, 6);
    return DBUtil.performSuspending(this.database, true, false, __functionQuery, $completion);
  }

  public final Object insertHash(final String hash, final String sourceId, final long pageId, final ContinuationImpl $completion) {
    final BookDaoTask __functionQuery = new BookDaoTask(hash,sourceId,pageId,4);
    return DBUtil.performSuspending(this.database, true, false, __functionQuery, $completion);
  }

  public final Object findByHash(final String hash, final ContinuationImpl $completion) {
    final BookAuthorDao __functionQuery = new BookAuthorDao(hash,14);
    Object result = DBUtil.performSuspending(this.database, false, true, __functionQuery, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public final Object deleteByNoteIdLong(final long pageId, final ContinuationImpl $completion) {
    final ReadTimeRecordDao __functionQuery = new ReadTimeRecordDao(pageId, 9);
    Object result = DBUtil.performSuspending(this.database, false, true, __functionQuery, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public final Object replaceHashes(final String oldPageId, final Long noteId, final NotionBlockSyncEntity newHashes, final ContinuationImpl $completion) {
    final ReplaceBlockContinuation __cont = new ReplaceBlockContinuation(this, oldPageId, noteId, newHashes, null);
    // Everything ReplaceBlockContinuation does runs inside one transaction, so its steps commit or
    // roll back together.
    Object result = DBUtil.performInTransactionSuspending(this.database, __cont, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    // A completed transaction yields Unit whatever its block returned.
    return Unit.INSTANCE;
  }

  public final Object countHashes(final long referenceId, final ContinuationImpl $completion) {
    final ReadTimeRecordDao __functionQuery = new ReadTimeRecordDao(referenceId, 11);
    return DBUtil.performSuspending(this.database, true, false, __functionQuery, $completion);
  }
}
