/*
 * Suspended frame for loading a time range. It keeps one reference and two long values across the
 * suspension, and on resume it re-enters loadTimeRange with zeroes and itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeRangeContinuation3 extends ContinuationImpl {
  final ReadTimeRecordRepository repository;
  Object result;
  Object savedRef0;
  /**
   * savedLong0 and savedLong1 hold two long values, likely the range bounds, in primitive slots so
   * they need no boxing.
   */
  long savedLong0;
  long savedLong1;
  int label;

  public TimeRangeContinuation3(ReadTimeRecordRepository readTimeRecordRepository,
                         Continuation<? super TimeRangeContinuation3> continuation) {
    super((Continuation) continuation);
    this.repository = readTimeRecordRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadTimeRange(0L, 0L, this);
  }
}
