/*
 * Wraps an Exception as a BaseResult2; the constructor accepts null, so getException may return
 * null.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class ExceptionResult extends BaseResult2 {
  public final Exception exception;

  public ExceptionResult(Exception exception) {

    this.exception = exception;
  }

  public final Exception getException() {
    return exception;
  }
}
