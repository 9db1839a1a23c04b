/*
 * Carries GroupBooksViewModel.refreshBookList's step label, resumed value and one saved flag.
 * invokeSuspend stores the value, sets label's sign bit and calls refreshBookList with owner and
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class FlagSyncContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public FlagSyncContinuation(GroupBooksViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super FlagSyncContinuation> completion) {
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
    // The false argument is fixed; savedFlag's value reaches refreshBookList only through this
    // object.
    return GroupBooksViewModel.refreshBookList(this.owner, false, this);
  }
}
