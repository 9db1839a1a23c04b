/*
 * Carries ReviewEditViewModel.copyBooks's step label, resumed value, five object slots and two int
 * slots. invokeSuspend stores the value, sets label's sign bit and calls copyBooks with this
 * object as the last argument.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class CopyBooksContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public CopyBooksContinuation(ReviewEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super CopyBooksContinuation> completion) {
    super(completion);

    this.owner = owner;
  }

  final ReviewEditViewModel owner;
  int label;
  Object result;
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;
  Object savedObject3;
  Object savedObject4;

  int savedInt0;

  int savedInt1;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    // The first three arguments are null, so the call's input comes from owner and this object
    // alone.
    return this.owner.copyBooks(null, null, null, this);
  }
}
