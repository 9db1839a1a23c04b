/*
 * Serves a book's cover image through the proxy cache. It loads the book, trims its cover URL, and
 * rejects covers that are blank, on untrusted hosts or not proxy URLs. When web access auth is on,
 * it also checks the request's expiry and signature. The SHA-256 of the trimmed URL names both the
 * image and metadata files in the cache directory. A cache hit is returned as is; otherwise
 * loadCover fills those files.
 */
package com.lorrovik.web.service

import com.lorrovik.web.util.BookCoverUtils
import provider.DatabaseProvider
import app.settings.PreferenceStore
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

internal suspend fun fetchCover(bookId: Long, expires: Long?, sig: String?): ProxyImageResult {
    // A non-positive id skips the lookup and gets the same 404 as a missing book.
    val book = (if (bookId > 0) DatabaseProvider.database.bookDao().getBookById(bookId) else null)
        ?: throw HttpStatusException(404, "book_not_found", "书籍不存在")
    val rawCoverUrl = book.cover ?: ""
    val normalizedCoverUrl = rawCoverUrl.trim()
    // A blank cover becomes null here, so proxyable is false and the request ends in the 404
    // below.
    val proxyInputUrl = normalizedCoverUrl.trim().takeIf { it.isNotEmpty() }
    val proxyable = proxyInputUrl != null &&
        !BookCoverUtils.isHostUntrusted(normalizedCoverUrl) &&
        BookCoverUtils.isProxyUrl(proxyInputUrl)
    val cacheKey = sha256(normalizedCoverUrl)
    // Only when trimming changed the URL are both forms reported.
    if (rawCoverUrl != normalizedCoverUrl) {
        BookCoverProxyService.reportTrimmedUrl(rawCoverUrl)
        BookCoverProxyService.reportTrimmedUrl(normalizedCoverUrl)
    }
    if (!proxyable) {
        throw HttpStatusException(404, "cover_not_proxyable", "封面不存在")
    }
    val settings = PreferenceStore.getInstance(DatabaseProvider.requireContext())
    // With web access auth enabled, an unexpired signature over book id, expiry and cover URL is required
    if (settings.isDesktopWebAccessAuthEnabled()) {
        val exp = expires
        val signature = sig
        // A missing expiry, a blank signature or an expiry before the current epoch milliseconds
        // all fail before any signing work.
        if (exp == null || signature.isNullOrBlank() || exp < System.currentTimeMillis()) {
            throw HttpStatusException(403, "unauthorized", "访问未授权")
        }
        val expected = BookCoverUtils.signPayload(bookId, exp, normalizedCoverUrl.trim())
        if (!MessageDigest.isEqual(
                expected.toByteArray(StandardCharsets.UTF_8),
                signature.toByteArray(StandardCharsets.UTF_8)
            )
        ) {
            throw HttpStatusException(403, "unauthorized", "访问未授权")
        }
    }
    val cacheFile = File(BookCoverProxyService.cacheDirectory(), "$cacheKey.img")
    val metaFile = File(BookCoverProxyService.cacheDirectory(), "$cacheKey.meta.json")
    // If the cache misses and loadCover returns null, the !! throws NullPointerException.
    return BookCoverProxyService.getFromProxyCache(cacheFile, metaFile, cacheKey) ?: BookCoverProxyService.loadCover(
        cacheKey,
        bookId,
        normalizedCoverUrl,
        cacheFile,
        metaFile
    )!!
}

/** Hex SHA-256 of the text's UTF-8 bytes: the proxy cache's file key. */
private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256")
        .digest(text.toByteArray(StandardCharsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
