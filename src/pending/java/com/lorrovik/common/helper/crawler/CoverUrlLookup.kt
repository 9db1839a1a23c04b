/*
 * Exposes a shared cover URL fetch as a callable bound to an optional Context.
 */
package com.lorrovik.common.helper.crawler

import android.content.Context
import app.douban2.DoubanBook
import com.lorrovik.common.model.config.WenquImageTransferConfig

internal class CoverUrlLookup(
    private val appContext: Context?,
) {
    suspend operator fun invoke(
        book: DoubanBook,
        config: WenquImageTransferConfig?,
    ): String? {
        // Throws NullPointerException when the instance was built with a null context.
        return WenquBookCrawler2.fetchCoverUrl(appContext!!, book, config)
    }
}
