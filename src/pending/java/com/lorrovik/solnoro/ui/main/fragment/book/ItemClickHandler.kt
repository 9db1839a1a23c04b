/*
 * Hands a BookGroup to its optional callback; when the callback is null, the call is dropped.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.zalratec.app.data.calendar.model.BookGroup

class ItemClickHandler(
  val callback: ((BookGroup) -> Unit)?,
) : (BookGroup) -> Unit {

  override fun invoke(p1: BookGroup) {
    callback?.invoke(p1)
  }
}
