/*
 * Holds the parsed books along with flags for which page markup was found.
 */
package com.lorrovik.common.helper.crawler

import com.lorrovik.common.model.dto.search.WenQuBookDto

data class ParseResult(
    val books: List<WenQuBookDto.BookBean>,
    val hasStructuredData: Boolean,
    val structuredDataParseFailed: Boolean,
    val hasLegacyDom: Boolean,
) {
    /**
     * Ignores the parse-failure flag and the books list.
     */
    val isFallbackNeeded: Boolean
        get() = hasStructuredData || hasLegacyDom
}
