/*
 * Carries GroupBooksViewModel.resumeLoading's step label, resumed value and one saved flag.
 * invokeSuspend records the value, sets label's sign bit and calls resumeLoading on owner with
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class FlagResumeContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public FlagResumeContinuation(GroupBooksViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super FlagResumeContinuation> completion) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
    this.owner = owner;
  }
  final GroupBooksViewModel owner;

  int label;
  Object result;
  boolean savedFlag;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    // The false argument is fixed; savedFlag's value reaches resumeLoading only through this
    // object.
    return this.owner.resumeLoading(false, this);
  };
}
