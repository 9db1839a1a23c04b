/*
 * Relays a BookGroup to the callback if present; a null callback makes invocation a no-op.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.zalratec.app.data.calendar.model.BookGroup

class ItemSelectHandler(
  val callback: ((BookGroup) -> Unit)?,
) : (BookGroup) -> Unit {

  override fun invoke(p1: BookGroup) {
    callback?.invoke(p1)
  }
}
