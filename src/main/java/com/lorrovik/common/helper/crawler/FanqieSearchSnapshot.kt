/*
 * Immutable snapshot of a search page's state: detail-page URLs, status flags, final URL and
 * viewport size.
 */
package com.lorrovik.common.helper.crawler

data class FanqieSearchSnapshot(
    val detailPageUrls: List<String>,
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val requiresVerification: Boolean,
    val finalUrl: String?,
    val viewportWidth: Int,
    val viewportHeight: Int,
)
