/*
 * Carries ReviewEditViewModel.deleteBooks's step label, resumed value, one object slot and two int
 * slots. invokeSuspend records the value, sets label's sign bit and calls deleteBooks on owner
 * with this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class DeleteBooksContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public DeleteBooksContinuation(ReviewEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super DeleteBooksContinuation> completion) {
    super(completion);

    this.owner = owner;
  }
  final ReviewEditViewModel owner;

  int label;
  Object result;
  Object savedObject0;

  int savedInt0;

  int savedInt1;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    // Lower bits are kept, so a label of 3 becomes -2147483645.
    this.label |= Integer.MIN_VALUE;
    return this.owner.deleteBooks(this);
  }
}
