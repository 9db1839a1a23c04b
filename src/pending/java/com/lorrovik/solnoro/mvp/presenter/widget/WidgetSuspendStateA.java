/*
 * Resume state for queryNotes that keeps four object slots and one long across suspension; when
 * ContinuationImpl resumes it, invokeSuspend re-enters queryNotes with the presenter, null and
 * this state.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetSuspendStateA extends ContinuationImpl {
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;
  Object savedObject3;
  long savedLong0;
  Object result;
  int label;

  public WidgetSuspendStateA(UnProtectedNoteWidgetPresenter widget,
                      Continuation<? super WidgetSuspendStateA> completion) {
    super((Continuation) completion);
    this.outer = widget;
  }

  final UnProtectedNoteWidgetPresenter outer;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only the top bit, so the low bits of label survive; label 2
    // becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return UnProtectedNoteWidgetPresenter.queryNotes(outer, null, this);
  }
}
