/*
 * Exports each listed book's reviews, categories and notes as Markdown and uploads them as
 * documents, one book at a time. Per book, progress is reported, the enabled sections are queued
 * as name/content pairs, then uploaded in order; scope cancellation is checked before each book
 * and each upload.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import app.export2.BookNoteExporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.syncNotionBatchBody(
    bookIds: List<Long>,
    callback: ((Int, Int) -> Unit)?,
    context: Context,
    notebookId: String,
    subNotebookName: String,
    errCallback: ((String) -> Unit)?,
) {
    bookIds.forEachIndexed { index, id ->
        if (isActive.not()) return
        // The index is zero-based, so three books report 0/3, 1/3, 2/3 and never 3/3.
        callback?.invoke(index, bookIds.size)
        val book = noteRepository.loadHistorySuspend(id)
        val pendingUpload = mutableListOf<Pair<String, String>>()
        val exporter = BookNoteExporter(context.applicationContext)
        if (syncSettings.isReviewsEnabled()) {
            val reviews = bookRepository.loadReviews(book.id)
            if (reviews.isNotEmpty()) {
                val msg = getReviewsTitle(context, book.name)
                val newName = msg.stripNonAlphanumeric()
                val content = exporter.buildReviewsMarkdown(Pair(book, reviews), msg)
                pendingUpload.add(Pair(newName, content))
            }
        }
        if (syncSettings.isCategoriesEnabled()) {
            val categories = categoryRepository.loadCategories(book.id)
            if (categories.isNotEmpty()) {
                val msg = getCategoriesTitle(context, book.name)
                val newName = msg.stripNonAlphanumeric()
                val content =
                    exporter.buildCategoriesMarkdown(Pair(book, categories), msg)
                pendingUpload.add(Pair(newName, content))
            }
        }
        // Notes are queued without an emptiness check, unlike reviews and categories.
        if (syncSettings.isNotesEnabled()) {
            val msg = getNotesTitle(context, book.name)
            val newName = msg.stripNonAlphanumeric()
            val content = exporter.buildNotesMarkdown(book, msg)
            pendingUpload.add(Pair(newName, content))
        }
        // 逐个同步
        for (pair in pendingUpload) {
            if (isActive.not()) break
            try {
                // The prefix is joined with no separator.
                val newName = subNotebookName + pair.first
                siYuanRepository.createDocWithMd(notebookId, newName, pair.second)
            } catch (e: Exception) {
                // Only the book name is reported, once per failed document, and the loop
                // continues.
                errCallback?.invoke(book.name)
            }
        }

    }
}
