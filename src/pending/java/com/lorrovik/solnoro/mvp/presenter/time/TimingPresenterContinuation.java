/*
 * Holds the suspended state of ReadTimeRecordPresenter.recoverFromLastSession. On resumption it
 * stores the incoming result and calls that function again, passing itself as the continuation.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimingPresenterContinuation extends ContinuationImpl {
  Object result;
  /**
   * label records where recoverFromLastSession resumes; its top bit is set on each resumption.
   */
  int label;
  final ReadTimeRecordPresenter outer;

  public TimingPresenterContinuation(ReadTimeRecordPresenter readTimeRecordPresenter, Continuation<? super TimingPresenterContinuation> continuation) {
    super((Continuation) continuation);
    this.outer = readTimeRecordPresenter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flag the continuation as resumed before re-entering the suspend function.
    this.label |= 0x80000000;
    // The outer presenter is passed back in, because the static function needs it to continue.
    return ReadTimeRecordPresenter.recoverFromLastSession(this.outer, this);
  }
}
