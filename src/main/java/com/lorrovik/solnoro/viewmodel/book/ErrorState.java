/*
 * BookState variant holding one exception; a null argument is stored unchecked and returned as is.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class ErrorState extends BookState {
  public final Exception exception;

  public ErrorState(Exception exception) {
    this.exception = exception;
  }

  public final Exception getException() {
    return exception;
  }
}
