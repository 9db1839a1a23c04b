/*
 * Passes a Book to the callback if one is set; with no callback, nothing happens.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book

class ItemLongClickHandler(
  val callback: ((Book) -> Unit)?,
) : (Book) -> Unit {

  override fun invoke(p1: Book) {
    callback?.invoke(p1)
  }
}
