/*
 * Opens an edit screen for the current group as a no-argument callback: index 0 starts the author
 * editor and any other index starts the press editor. Each editor starts only when groupType
 * matches, 5 for the author editor and 6 for the press editor; otherwise invoking does nothing.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.press.PressEditActivity

class GroupBooksNavigationAction(
    val groupBooksActivity: GroupBooksActivity,
    val appContext: Context,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // 0: edit the author of an author group; otherwise: edit the press of a press group
        when (index) {
            0 -> if (groupBooksActivity.bookShelfViewModel.groupType.intValue == 5) {
                appContext.startActivity(
                    Intent(appContext, AuthorEditActivity::class.java).apply {
                        // The group's bookId string is passed under this key as the name.
                        putExtra("ARG_AUTHOR_NAME", groupBooksActivity.groupBooksViewModel.bookId)
                    }
                )
            }

            else -> if (groupBooksActivity.bookShelfViewModel.groupType.intValue == 6) {
                appContext.startActivity(
                    Intent(appContext, PressEditActivity::class.java).apply {
                        // This works as in the author case, but with the press key.
                        putExtra("ARG_PRESS_NAME", groupBooksActivity.groupBooksViewModel.bookId)
                    }
                )
            }
        }
    }
}
