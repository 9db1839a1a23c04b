/*
 * Carries ReviewEditViewModel.sortBooks's step label, resumed value, three object slots and one
 * int slot. invokeSuspend records the value, sets label's sign bit and calls sortBooks on owner
 * with this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class SortBooksContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public SortBooksContinuation(ReviewEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SortBooksContinuation> completion) {
    super(completion);

    this.owner = owner;
  }
  final ReviewEditViewModel owner;

  int label;
  Object result;
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;

  int savedInt0;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    // Lower bits are kept, so a label of 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return this.owner.sortBooks(this);
  }
}
