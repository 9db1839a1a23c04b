/*
 * Carries ReviewEditViewModel.loadBooks's step label, resumed value, one object slot and one int
 * slot. invokeSuspend records the value, sets label's sign bit and calls loadBooks on owner with
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class LoadBooksContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public LoadBooksContinuation(ReviewEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LoadBooksContinuation> completion) {
    super(completion);

    this.owner = owner;
  }
  final ReviewEditViewModel owner;

  int label;
  Object result;
  Object savedObject0;

  int savedInt0;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadBooks(this);
  }
}
