package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Carries ReviewEditViewModel.moveBooks's step label, resumed value, four object slots and one int
 * slot. invokeSuspend stores the value, sets label's sign bit and calls the static moveBooks with
 * owner and this object.
 */
public final class MoveBooksContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public MoveBooksContinuation(ReviewEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super MoveBooksContinuation> completion) {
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

  int savedInt0;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    // The three middle arguments are null, so owner and this object carry all the call's input.
    return ReviewEditViewModel.moveBooks(this.owner, null, null, null, this);
  }
}
