/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BookState {

}
