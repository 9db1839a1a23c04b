/*
 * Runs one of two selection actions chosen by caseIndex: case 0 passes the selection's current
 * group name to syncGroupName, and any other value clears the selection.
 */
package com.lorrovik.solnoro.ui.main.activity.book

internal class GroupBookRenameAction(
    val `view`: com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity,
    val caseIndex: Int
) : () -> Any? {
  public override operator fun invoke(): Any? = when(this.caseIndex) {
      0 -> { 
          `view`.viewModel.syncGroupName(`view`.viewModel.selection.groupName.value)
          Unit
      }
      else -> { 
          `view`.viewModel.selection.clearSelection()
          Unit
      }
    }
}
