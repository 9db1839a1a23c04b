/*
 * Prepares a book record: when the config's image transfer is on, the cover is re-uploaded through
 * a caller-supplied function and swapped into a copy, then a caller-supplied transform runs on the
 * result. searchBook wraps both steps and turns any failure except cancellation into null, so
 * callers get either a book or null.
 */
package com.lorrovik.common.helper.crawler

import app.douban2.DoubanBook
import com.lorrovik.common.model.config.WenquConfig
import com.lorrovik.common.model.config.WenquImageTransferConfig
import java.util.concurrent.CancellationException

object WenquBookCrawler {

    suspend fun searchBook(
        book: DoubanBook,
        config: WenquConfig,
        uploadCover: suspend (DoubanBook, WenquImageTransferConfig) -> String,
        transform: suspend (DoubanBook) -> DoubanBook?,
    ): DoubanBook? {
        return try {
            parseBookInfo(
                book = book,
                config = config,
                uploadCover = uploadCover,
            )?.let { parsedBook ->
                transform(parsedBook)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates past the
            // catch-all below.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    // With image transfer enabled, returns a copy of the book whose cover is the uploaded one.
    suspend fun parseBookInfo(
        book: DoubanBook,
        config: WenquConfig,
        uploadCover: suspend (DoubanBook, WenquImageTransferConfig) -> String,
    ): DoubanBook? {
        val imageTransfer = config.imageTransfer
        if (!imageTransfer.enabled) {
            // With transfer disabled, the same instance is returned unchanged and uploadCover is
            // never called.
            return book
        }
        // A book the transfer config does not accept, or one with no cover to upload, yields null
        // rather than keeping its original cover.
        if (!imageTransfer.isAvailable(book.doubanId) || book.cover.isEmpty()) {
            return null
        }
        val uploadedCover = try {
            uploadCover(book, imageTransfer).trim()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // A blank result, such as "  " trimmed to "", counts as a failed upload, just like a
        // thrown exception.
        if (uploadedCover.isNullOrEmpty()) {
            return null
        }
        return DoubanBook(
            doubanId = book.doubanId,
            cover = uploadedCover,
            title = book.title,
            subTitle = book.subTitle,
            originTitle = book.originTitle,
            isbn = book.isbn,
            author = book.author,
            translator = book.translator,
            producer = book.producer,
            press = book.press,
            pubDate = book.pubDate,
            totalPage = book.totalPage,
            price = book.price,
            series = book.series,
            rating = book.rating,
            summary = book.summary,
            authorIntro = book.authorIntro,
            catalog = book.catalog,
            tags = book.tags,
        )
    }
}
