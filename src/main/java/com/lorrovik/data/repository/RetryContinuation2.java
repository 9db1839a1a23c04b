/*
 * Suspended frame for the repository's limited chapter fetch. Its boolean, int and reference
 * fields hold values kept across a suspension, and resuming re-enters fetchChaptersLimited with
 * this frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
  final BookRepository2 repository;
  boolean savedBool0;
  int savedInt0;
  Object result;
  Object savedRef0;
  Object savedRef1;
  int label;

  public RetryContinuation2(BookRepository2 bookRepository,
                     Continuation<? super RetryContinuation2> continuation) {
    super((Continuation) continuation);
    this.repository = bookRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Passes only null, 0 and false as arguments, so this frame is the only state carried into the
    // resumed call.
    return this.repository.fetchChaptersLimited(null, 0, false, this);
  }
}
