/*
 * Abstract base with no members; ExceptionResult2 extends it to carry a failure.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BookResult2 {
}
