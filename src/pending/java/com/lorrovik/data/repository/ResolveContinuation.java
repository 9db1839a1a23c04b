/*
 * Suspended frame for resolving the access token. On resume it stores the result, flags the resume
 * and re-enters resolveAccessToken with itself as the only argument.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
  final AuthRepository repository;
  Object result;
  int label;

  public ResolveContinuation(AuthRepository authRepository, Continuation<? super ResolveContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = authRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells the called method that this frame is being resumed; the low bits are
    // untouched.
    this.label |= Integer.MIN_VALUE;
    return this.repository.resolveAccessToken(this);
  }
}
