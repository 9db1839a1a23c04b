/*
 * Builds one color preview item per book, in input order: a non-blank cover is loaded as a
 * thumbnail swatch, the resolver turns it (or the name seed) into colors, and progress is reported
 * after each book.
 */
package com.lorrovik.solnoro.ui

import app.color.ReadCalendarEventColorResolver
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.ThumbnailLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun loadBookList(
    books: List<Book>,
    libraryLoader: BookLibraryLoader,
    onProgress: suspend (current: Int, total: Int) -> Unit,
): List<ReadCalendarEventColorPreviewItem> {
    val previewItems = ArrayList<ReadCalendarEventColorPreviewItem>(books.size)
    books.forEachIndexed { index, book ->
        val posterSwatch = book.cover
            .takeIf { it.isNotBlank() }
            ?.let { coverUrl ->
                ThumbnailLoader.load(
                    context = libraryLoader.activity,
                    coverUrl = coverUrl,
                    targetSize = ThumbnailLoader.thumbnailSize,
                    24,
                )
            }
        val colors = ReadCalendarEventColorResolver.resolve(
            swatch = posterSwatch,
            fallbackSeed = book.name,
        )
        previewItems += ReadCalendarEventColorPreviewItem(
            stableKey = "${book.id}_$index",
            bookId = book.id,
            title = book.name.ifBlank { "未命名书籍" },
            subtitle = book.author.ifBlank { book.sourceName },
            coverUrl = book.cover,
            textColorArgb = colors.textColor,
            backgroundColorArgb = colors.backgroundColor,
            colorHex = String.format(Locale.US, "#%08X", colors.textColor),
            sourceLabel = colors.source,
        )
        // Progress is reported on the main thread
        withContext(Dispatchers.Main) {
            // Counts are one-based and end at (size, size); an empty list reports nothing and
            // returns an empty list.
            onProgress(index + 1, books.size)
        }
    }
    return previewItems
}
