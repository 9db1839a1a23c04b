/*
 * Empty abstract base that BookErrorResult extends.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BookActionResult {

}
