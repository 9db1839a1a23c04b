/*
 * Resume state for OperationDao.deleteNoteIds: label marks where it stopped, L$0 to L$3 keep
 * object locals and J$0 a long one. Resuming stores the result and re-enters deleteNoteIds with
 * null and 0L arguments, since the saved values live in these fields.
 */
package com.lorrovik.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteNoteIdsContinuation extends ContinuationImpl {

   final OperationDao this$0;

   int label;

   Object result;

  Object L$0;

  Object L$1;

  Object L$2;

  long J$0;

  Object L$3;

  public DeleteNoteIdsContinuation(final OperationDao operationDao, final Continuation<? super DeleteNoteIdsContinuation> completion) {
    super((Continuation) completion);
    this.this$0 = operationDao;
  }

   @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // flag the call as resumed so the state machine reuses this continuation
    label |= Integer.MIN_VALUE;
    return OperationDao.deleteNoteIds(this.this$0, null, 0L, null, null, this);
  }
}
