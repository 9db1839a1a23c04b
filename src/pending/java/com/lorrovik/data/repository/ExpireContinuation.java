/*
 * Suspended frame for expiring read-time records. It keeps one long value across the suspension,
 * and on resume it re-enters expireRecords with 0L and itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpireContinuation extends ContinuationImpl {
  final ReadTimeRecordRepository repository;
  /**
   * A primitive slot for the long value, which the Object fields could only hold boxed.
   */
  long savedLong0;
  Object result;
  int label;

  public ExpireContinuation(ReadTimeRecordRepository readTimeRecordRepository,
                     Continuation<? super ExpireContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = readTimeRecordRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.repository.expireRecords(0L, this);
  }
}
