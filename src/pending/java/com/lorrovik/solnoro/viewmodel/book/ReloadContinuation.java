/*
 * Carries GroupBooksViewModel.reloadBooks's step label, resumed value and two saved object slots.
 * invokeSuspend records the value, sets label's sign bit and calls reloadBooks on owner with this
 * object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class ReloadContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public ReloadContinuation(GroupBooksViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super  ReloadContinuation> completion) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
    this.owner = owner;
  }
  final GroupBooksViewModel owner;

  int label;
  Object result;
  Object savedObject0;
  Object savedObject1;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    // Lower bits are kept, so a label of 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.reloadBooks(this);
  }
}
