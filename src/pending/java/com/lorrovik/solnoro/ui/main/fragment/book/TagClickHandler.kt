/*
 * Passes a BookGroup to its optional callback; if the callback is null, the invocation does
 * nothing.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.zalratec.app.data.calendar.model.BookGroup

class TagClickHandler(
  val callback: ((BookGroup) -> Unit)?,
) : (BookGroup) -> Unit {

  override fun invoke(p1: BookGroup) {
    callback?.invoke(p1)
  }
}
