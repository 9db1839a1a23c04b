package com.lorrovik.solnoro.service.work

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity

/**
 * The action of the book list's empty state: it opens the add-book screen from [context], as the
 * source book list's empty view does. [index] tells the sectioned (3) and the flat (4) empty
 * states apart and does not change what runs.
 */
class ContextAction(private val context: Context, val index: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, BookAddContainerActivity::class.java))
    }
}
