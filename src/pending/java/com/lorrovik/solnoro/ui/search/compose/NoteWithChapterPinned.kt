/*
 * Cuts text to at most 100 characters around the first query match and colours every match in the
 * result. highlightSnippet trims the text and, if it is longer than 100 characters, picks a window
 * and marks each cut side with an ellipsis. adjustSurrogate keeps every cut from splitting a
 * surrogate pair. Matches are searched again in the final snippet, so highlight offsets refer to
 * the snippet itself.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import textmatch.findMatchRanges

// Steps back one char when the index points at the low half of a surrogate pair.
fun adjustSurrogate(index: Int, text: String): Int {
    // Index 0 and indexes at or past the end are returned unchanged, which keeps both character
    // reads in bounds.
    return if (index !in 1..<text.length) {
        index
    } else if (text[index].isLowSurrogate() && text[index - 1].isHighSurrogate()) {
        index - 1
    } else {
        index
    }
}

fun highlightSnippet(
    highlightColor: Color,
    text: String,
    query: String,
): AnnotatedString {
    val fullSnippet = text.trim()
    val snippet = if (fullSnippet.length > 100) {
        val firstMatch = findMatchRanges(fullSnippet, query).firstOrNull()
        if (firstMatch == null) {
            // With no match, the first 99 characters plus an ellipsis make exactly 100.
            fullSnippet
                .substring(0, adjustSurrogate(99, fullSnippet))
                .trimEnd() + "…"
        } else {
            // Keeps up to 33 chars of context before the first match.
            val contextWindowLength = (100 - 2 - (firstMatch.last - firstMatch.first + 1))
                .coerceAtLeast(0)
            val startOffsetByEllipsis = contextWindowLength.coerceAtMost(
                    33
            )
            // For example, a 10-character match at index 200 gives a window of 88, capped to 33,
            // so the cut starts at 167.
            var startOffset = (firstMatch.first - startOffsetByEllipsis).coerceAtLeast(0)
            startOffset = adjustSurrogate(startOffset, fullSnippet)

            val prefix = if (startOffset > 0) "…" else ""
            val enableStartEllipsis = 100 - prefix.length

            // An ellipsis is added only when the rest of the text from startOffset does not fit in
            // the space left after the prefix.
            val suffix = if (fullSnippet.length - startOffset <= enableStartEllipsis) {
                ""
            } else {
                "…"
            }

            // This leaves room for the suffix and is clamped to the text end, so 167 + 99 - 1
            // gives 265.
            val endOffset = (startOffset + enableStartEllipsis - suffix.length)
                .let { requestEndOffset ->
                    if (requestEndOffset > fullSnippet.length) fullSnippet.length else requestEndOffset
                }
            prefix +
                fullSnippet
                    .substring(startOffset, adjustSurrogate(endOffset, fullSnippet))
                    .trim() +
                suffix
        }
    } else {
        fullSnippet
    }
    if (snippet.isBlank() || query.isBlank()) return AnnotatedString(snippet)

    return buildAnnotatedString {
        append(snippet)
        // Match ranges are inclusive, so last + 1 gives the exclusive end.
        findMatchRanges(snippet, query).forEach { range ->
            addStyle(
                style = SpanStyle(color = highlightColor),
                start = range.first,
                end = range.last + 1,
            )
        }
    }
}
