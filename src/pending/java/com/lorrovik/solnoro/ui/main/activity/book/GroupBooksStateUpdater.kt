/*
 * Applies one of three selection updates chosen by caseIndex. Each case casts the untyped argument
 * to the type it expects.
 */
package com.lorrovik.solnoro.ui.main.activity.book

internal class GroupBooksStateUpdater(
    val `view`: com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity,
    val caseIndex: Int
) : (Any?) -> Any? {
  public override operator fun invoke(p1: Any?): Any? = when(this.caseIndex) {
      0 -> { 
          // If case 0 receives anything but a Boolean, this cast throws ClassCastException.
          val value: Boolean = p1 as Boolean
                `view`.viewModel.selection.editing.value = value
                Unit
      }
      1 -> { 
          val it: kotlin.String = p1 as kotlin.String
                `view`.viewModel.selection.updateName(it)
                Unit
      }
      else -> { 
          // Any caseIndex other than 0 or 1 lands here and returns the isSelected result instead
          // of Unit.
          val book: com.lorrovik.common.model.vo.Book = p1 as com.lorrovik.common.model.vo.Book
                `view`.viewModel.selection.isSelected(book)
      }
    }
}
