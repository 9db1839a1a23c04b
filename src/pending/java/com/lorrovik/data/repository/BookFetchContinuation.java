/*
 * Suspended frame for converting synced books. On resume it stores the result, flags the resume
 * and re-enters convertSyncBooks with itself as the continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookFetchContinuation extends ContinuationImpl {
  final BookRepository2 repository;
  Object result;
  Object savedRef0;
  Object savedRef1;
  int label;

  public BookFetchContinuation(BookRepository2 bookRepository2, Continuation<? super BookFetchContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = bookRepository2;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit lets the called method recognise a resumed frame; the lower bits keep the
    // suspension point.
    this.label |= Integer.MIN_VALUE;
    return this.repository.convertSyncBooks(null, null, this);
  }
}
