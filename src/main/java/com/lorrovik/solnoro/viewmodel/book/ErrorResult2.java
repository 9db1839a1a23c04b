/*
 * DataStateBase variant storing one exception, set in the constructor and readable through the
 * field or getter.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class ErrorResult2 extends DataStateBase {
  public final Exception exception;

  public ErrorResult2(Exception exception) {
    this.exception = exception;
  }

  public final Exception getException() {
    return exception;
  }
}
