/*
 * Keeps OperationDao.insertHashes' state across suspensions: label is the resume point, L$0 and
 * L$1 hold objects and J$0 and J$1 hold longs. invokeSuspend saves the result and calls
 * insertHashes again, passing only nulls, zeros and itself.
 */
package com.lorrovik.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertHashesContinuation extends ContinuationImpl {

   final OperationDao this$0;

   int label;

   Object result;

  Object L$0;

  Object L$1;

  long J$0;

  long J$1;

  public InsertHashesContinuation(final OperationDao operationDao, final Continuation<? super InsertHashesContinuation> completion) {
    super((Continuation) completion);
    this.this$0 = operationDao;
  }

   @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // flag the call as resumed so the state machine reuses this continuation
    label |= Integer.MIN_VALUE;
    return OperationDao.insertHashes(this.this$0, null, 0L, 0L, this);
  }
}
