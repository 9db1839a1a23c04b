/*
 * A BookStateBase variant that holds an exception, compared by value like any data class.
 */
package com.lorrovik.solnoro.viewmodel.book

data class Failure(val e: Exception): BookStateBase() {
  /**
   * Prints as "Error(...)" rather than the class name, so logs show this state as Error.
   */
  override fun toString(): String = "Error(e=$e)"
}
