/*
 * UiStateBase variant storing one exception, fixed at construction and exposed by field and
 * getter.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class LoadErrorState extends UiStateBase {
  public final Exception exception;

  public LoadErrorState(Exception exception) {
    this.exception = exception;
  }

  public final Exception getException() {
    return exception;
  }
}
