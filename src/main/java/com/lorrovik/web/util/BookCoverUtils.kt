package com.lorrovik.web.util

import com.lorrovik.web.dto.WebBookCoverViewDto
import java.net.InetAddress
import java.net.URI
import java.security.MessageDigest

/**
 * The web pages' view of book covers: a cover on the web is shown through the server's cover proxy
 * (`/api/v1/book-covers/proxy/{bookId}`, BookCoverController), so the browser never fetches the remote host itself.
 */
object BookCoverUtils {

    private const val PROXY_PATH = "/api/v1/book-covers/proxy/"

    /** The cover as the page shows it: the proxy route for a web cover, the stored text otherwise; null without a cover. */
    @JvmStatic
    fun createCoverView(bookId: Long, cover: String?): WebBookCoverViewDto? {
        val url = cover?.trim().orEmpty()
        if (url.isEmpty()) return null
        return if (isProxyUrl(url) && !isHostUntrusted(url)) WebBookCoverViewDto(PROXY_PATH + bookId)
        else WebBookCoverViewDto(url)
    }

    /** An http or https address, which the proxy can fetch. */
    @JvmStatic
    fun isProxyUrl(url: String): Boolean {
        val scheme = runCatching { URI(url.trim()).scheme }.getOrNull()?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    /** A host the proxy must not reach: none, this machine, or an address of the local network. */
    @JvmStatic
    fun isHostUntrusted(url: String): Boolean {
        val host = runCatching { URI(url.trim()).host }.getOrNull()?.trim('[', ']')?.lowercase()
        if (host.isNullOrEmpty() || host == "localhost" || host.endsWith(".local")) return true
        // Only literal addresses are checked; a name is not resolved here.
        val literal = host.all { it.isDigit() || it == '.' } || host.contains(':')
        if (!literal) return false
        val address = runCatching { InetAddress.getByName(host) }.getOrNull() ?: return true
        return address.isAnyLocalAddress || address.isLoopbackAddress || address.isLinkLocalAddress ||
            address.isSiteLocalAddress
    }

    /** The signature of a cover link: SHA-256 (hex) over the book id, the expiry and the cover address. */
    @JvmStatic
    fun signPayload(bookId: Long, expires: Long, coverUrl: String): String =
        MessageDigest.getInstance("SHA-256").digest("$bookId:$expires:$coverUrl".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
