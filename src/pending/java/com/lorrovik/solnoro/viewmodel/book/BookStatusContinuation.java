/*
 * Carries loadBookStatus's step label and last resumed value for a BookEditViewModel.
 * invokeSuspend records the value, sets label's sign bit and calls loadBookStatus on owner with
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BookStatusContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public BookStatusContinuation(BookEditViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookStatusContinuation> completion ) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);

    this.owner = owner;
  }
  final BookEditViewModel owner;

  int label;
  Object result;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    // The lower bits survive, so label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadBookStatus(this);
  }

}
