package com.lorrovik.common.helper.export.content.pdf

internal object TextSanitizer {

    val RECYCLING_SYMBOL_REGEX = Regex("\\s*:recycling_symbol:\\s*", RegexOption.IGNORE_CASE)

    // Replaces each recycling-symbol marker (with surrounding whitespace) by a line break.
    fun removeRecyclingSymbols(text: String): String {
        // trim drops line breaks left by markers at the start or end, e.g. " :recycling_symbol:
        // note" becomes "note".
        return RECYCLING_SYMBOL_REGEX.replace(text, "\n").trim()
    }
}
