/*
 * Carries BookEditViewModel.saveBook's step label, last resumed value and saved locals from one
 * call to the next. invokeSuspend stores the incoming value, marks label, and hands this object
 * back to saveBook.
 */
package com.lorrovik.solnoro.viewmodel.book;

import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BaseResult extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public BaseResult(BookEditViewModel owner , oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BaseResult> completion) {
    super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
    this.owner = owner;
  }

  final BookEditViewModel owner;
  int label;
  Object result;
  Object savedObject0;
  Object savedObject1;

  int savedInt0;

  @Override
  public final Object invokeSuspend(Object output) {
    this.result = output;
    // Setting the sign bit keeps the lower bits, so label 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    // Passes null as the middle argument, so only owner and this object carry information into
    // saveBook.
    return BookEditViewModel.saveBook(this.owner, null, this);
  }

}
