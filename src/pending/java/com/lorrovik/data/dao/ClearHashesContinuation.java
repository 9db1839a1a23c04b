/*
 * Saves the state of OperationDao.clearHashes between suspensions: label holds the resume point
 * and L$0 to L$3 its object locals. On resume it records the result and calls clearHashes again
 * with null arguments, so clearHashes reads its values from here.
 */
package com.lorrovik.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearHashesContinuation extends ContinuationImpl {

   final OperationDao this$0;

   int label;

   Object result;

  Object L$0;

  Object L$1;

  Object L$2;

  Object L$3;

  public ClearHashesContinuation(final OperationDao operationDao, final Continuation<? super ClearHashesContinuation> completion) {
    super((Continuation) completion);
    this.this$0 = operationDao;
  }

   @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // flag the call as resumed so the state machine reuses this continuation
    label |= Integer.MIN_VALUE;
    return OperationDao.clearHashes(this.this$0, null, null, null, this);
  }
}
