/*
 * Suspended frame for deleting an access token. It keeps one reference value across the
 * suspension, and on resume it re-enters deleteAccessToken with null and itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
  final AuthRepository repository;
  Object result;
  Object savedRef0;
  int label;

  public DeleteContinuation(AuthRepository authRepository,
                     Continuation<? super DeleteContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = authRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume without disturbing the stored suspension point.
    this.label |= Integer.MIN_VALUE;
    return this.repository.deleteAccessToken(null, this);
  }
}
