/*
 * Sets the floating ball's image. A non-blank cover URL from settings is used first. Otherwise the
 * image comes from the cover of a book loaded through the repository, falling back to the default
 * cover shape.
 */
package com.lorrovik.solnoro.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.lorrovik.App
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 封面加载协程。
 */
internal suspend fun CoroutineScope.loadCover() {
    val coverUrl = App.getSetting().coverUrl
    // A configured URL returns early, so the repository is never queried.
    if (coverUrl.isNotBlank()) {
        // When ballView is null, nothing is loaded.
        ballView?.let {
            Glide.with(App.appContext)
                .`as`(Drawable::class.java)
                .load(coverUrl)
                .into(it)
        }
        return
    }
    // With silent excerpt enabled, the target book is used. If that book is unset (0), the id
    // falls back to the last-read book, suspending until the Single emits. With silent excerpt
    // disabled, the last-read book is always used.
    val bookId = if (App.getSetting().preferences.getBoolean("silentExcerptEnable", false)) {
        App.getSetting().preferences.getLong("silentExcerptTargetBook", 0L)
            .run {
                if (this == 0L) repositoryLazy.value.getLastReadBook().awaitSingle().id
                else this
            }
    } else {
        repositoryLazy.value.getLastReadBook().awaitSingle().id
    }
    // An id of 0 means there is no book to show, so the default shape is used.
    if (bookId == 0L) {
        ballView?.setImageResource(R.drawable.shape_default_book_cover)
    } else {
        val book = repositoryLazy.value.loadById(bookId)
        // A book without a cover also gets the default shape instead of a Glide load.
        if (book.cover.isBlank()) {
            ballView?.setImageResource(R.drawable.shape_default_book_cover)
        } else {
            ballView?.let {
                Glide.with(App.appContext)
                    .`as`(Drawable::class.java)
                    .load(book.cover)
                    .into(it)
            }
        }
    }
}
