/*
 * Empty abstract base that BookLoadErrorResult extends.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BookLoadResult {

}
