/*
 * Wraps an Exception as a ResultBase; the public field and getException return the same reference.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class ErrorResult extends ResultBase {


    public final Exception exception;

  public ErrorResult(Exception exception) {

    this.exception = exception;
  }

  public final Exception getException() {
    return exception;
  }
}
