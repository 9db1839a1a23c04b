/*
 * Carries GroupBooksViewModel.loadBookList's step label, resumed value, one saved flag and five
 * saved object slots. invokeSuspend stores the value, sets label's sign bit and calls loadBookList
 * with owner and this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class ConfirmContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public ConfirmContinuation(GroupBooksViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super ConfirmContinuation> completion) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
    this.owner = owner;
  }

  final GroupBooksViewModel owner;

  int label;
  Object result;
  boolean savedFlag;
  Object savedObject0;

  Object savedObject1;

  Object savedObject2;

  Object savedObject3;

  Object savedObject4;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    // The false argument is fixed here; whatever savedFlag holds reaches loadBookList only through
    // this object.
    return GroupBooksViewModel.loadBookList(this.owner, false, this);
  }
}
