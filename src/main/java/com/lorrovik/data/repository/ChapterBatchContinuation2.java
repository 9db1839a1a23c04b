/*
 * Holds the suspended state of the repository's notebook listing and, on resume, re-enters
 * listNotebooks with itself as the continuation so that the listing continues where it stopped.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterBatchContinuation2 extends ContinuationImpl {
  final SiYuanRepository repository;
  Object result;
  int label;

  public ChapterBatchContinuation2(SiYuanRepository siYuanRepository,
                            Continuation<? super ChapterBatchContinuation2> continuation) {
    super((Continuation) continuation);
    this.repository = siYuanRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit marks this frame as resuming; the lower bits of label, the suspension
    // point, stay unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.repository.listNotebooks(this);
  }
}
