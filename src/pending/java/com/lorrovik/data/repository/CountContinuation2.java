/*
 * Suspended frame for counting tags. It stores the resumed result, flags the resume in label and
 * re-enters countTags with itself as the only argument.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation2 extends ContinuationImpl {
  final WidgetRepository repository;
  Object result;
  int label;

  public CountContinuation2(WidgetRepository widgetRepository,
                     Continuation<? super CountContinuation2> continuation) {
    super((Continuation) continuation);
    this.repository = widgetRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit keeps the low bits, the suspension point, intact.
    this.label |= Integer.MIN_VALUE;
    return this.repository.countTags(this);
  }
}
