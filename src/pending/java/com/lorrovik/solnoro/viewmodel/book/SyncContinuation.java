/*
 * Carries GroupBooksViewModel.syncBooks's step label, resumed value and three saved object slots.
 * invokeSuspend stores the value, sets label's sign bit and calls syncBooks on owner with this
 * object.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class SyncContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public SyncContinuation(GroupBooksViewModel owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SyncContinuation> completion) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
    this.owner = owner;
  }
  final GroupBooksViewModel owner;

  int label;
  Object result;
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;

  @Override
  public final Object invokeSuspend(Object output) throws errors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    this.result = output;
    this.label |= Integer.MIN_VALUE;
    // The first argument is null; the declared checked exception from syncBooks passes straight
    // out to invokeSuspend's caller.
    return this.owner.syncBooks(null, this);
  }
}
