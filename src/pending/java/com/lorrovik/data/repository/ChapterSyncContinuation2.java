/*
 * Suspended frame for loading chapters, keeping five reference values across suspensions. On
 * resume it re-enters loadChapters, which may throw ApiException.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.error.ApiException;

public final class ChapterSyncContinuation2 extends ContinuationImpl {
  final BookRepository2 repository;
  Object result;
  Object savedRef0;
  Object savedRef1;
  Object savedRef2;
  Object savedRef3;
  Object savedRef4;
  int label;

  public ChapterSyncContinuation2(BookRepository2 bookRepository, Continuation<? super ChapterSyncContinuation2> continuation) {
    super((Continuation) continuation);
    this.repository = bookRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) throws ApiException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadChapters(null, null, this);
  }
}
