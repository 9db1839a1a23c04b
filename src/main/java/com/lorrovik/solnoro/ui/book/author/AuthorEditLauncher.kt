/*
 * Starts the author edit screen, passing the author's name as an extra.
 */
package com.lorrovik.solnoro.ui.book.author

import android.content.Context
import android.content.Intent
import com.lorrovik.common.model.vo.Author

object AuthorEditLauncher {
    @JvmStatic
    fun start(context: Context, author: Author) {
        with(Intent(context, AuthorEditActivity::class.java)) {
            // Only the name travels; other Author fields are not passed.
            putExtra("ARG_AUTHOR_NAME", author.name)
            context.startActivity(this)
        }
    }
}
