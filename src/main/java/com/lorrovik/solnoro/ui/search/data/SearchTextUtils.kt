/*
 * Converts HTML fragments to the text a reader sees and tests whether a query occurs in that text,
 * ignoring case. matchesQuery and toVisibleText first try parseTags, a strict tokenizer that
 * returns null for anything it cannot reproduce exactly, and then fall back to the framework
 * parser in stripHtml. Both paths end in collapseSpaces, and the query is collapsed the same way,
 * so spacing differences never block a match. The tokenizer checks nesting with a stack of open
 * tag names.
 */
package com.lorrovik.solnoro.ui.search.data

import android.text.Html

val WHITESPACE_REGEX = Regex("\\s+")

val CHAR_SET = setOf('i', 'k', 's')

fun stripHtml(source: String): String {
    // Blank input returns an empty string without calling the framework parser.
    if (source.isBlank()) return ""
    val plainText = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString()
    // Block tags can leave newlines in the parser output, so each whitespace run becomes a single
    // space.
    return plainText.replace(WHITESPACE_REGEX, " ").trim()
}

fun matchesQuery(source: String, query: String): Boolean {
    // A null result means the strict tokenizer rejected the source.
    val plainText = parseTags(source)
        ?: stripHtml(source).collapseSpaces { it.isWhitespace() }
    // For example, the query " a \n b " becomes "a b", matching text collapsed the same way.
    val normalizedQuery = query.collapseSpaces { it.isWhitespace() }
    return plainText.contains(normalizedQuery, ignoreCase = true)
}

private fun parseTags(source: String): String? {
    // The tokenizer does not decode entities, so any '&' sends the source to the framework parser.
    if ('&' in source) return null
    // C1 controls and C0 controls other than tab, newline and carriage return
    if (source.any { '\u0080' <= it && it < '\u00a0' || it < ' ' && it !in "\t\n\r" }) return null
    return tokenize(source)
}

private fun tokenize(source: String): String? {
    val plainText = StringBuilder(source.length)
    val tagStack = ArrayList<String>()
    var index = 0
    while (index < source.length) {
        if (source[index] != '<') {
            val character = source[index]
            index++
            if (tagStack.lastOrNull() in HtmlTags.LIST_TAGS && !character.isWhitespace()) return null
            plainText.append(character)
            continue
        }

        index++
        val tagStart = index
        // Holds the quote that opened an attribute value, so a '>' or '<' inside the quotes does
        // not end the tag.
        var quoteDelimiter: Char? = null
        // Scan to the tag's closing '>', skipping over quoted attribute values
        while (index < source.length) {
            when {
                quoteDelimiter != null && source[index] == quoteDelimiter -> {
                    quoteDelimiter = null
                    index++
                }

                quoteDelimiter == null && (source[index] == '"' || source[index] == '\'') -> {
                    quoteDelimiter = source[index]
                    index++
                }

                quoteDelimiter == null && source[index] == '>' -> break
                quoteDelimiter == null && source[index] == '<' -> return null
                else -> index++
            }
        }

        // Reaching the end without a '>' means the tag was never terminated.
        if (index >= source.length) return null
        val tagMatcher = HtmlTags.TAG_PATTERN.matchEntire(source.substring(tagStart, index)) ?: return null

        val isClosingTag = tagMatcher.groupValues[1].isNotEmpty()
        val tagName = tagMatcher.groupValues[2].lowercase()
        var attributes = tagMatcher.groupValues[3]
        if (tagName !in HtmlTags.MERGED_TAGS) return null

        if (isClosingTag) {
            // A closing tag must have no attributes, must not be br, and must match the innermost
            // open tag.
            if (attributes.isNotBlank() || tagName == "br" || tagStack.lastOrNull() != tagName) return null
            tagStack.removeAt(tagStack.lastIndex)
        } else {
            // The slash is removed before the attribute check: "<br/>" passes, but "<p/>" is
            // rejected.
            val hasSelfClosingSlash = attributes.trim().endsWith("/")
            if (hasSelfClosingSlash) attributes = attributes.trim().dropLast(1)
            if (!HtmlTags.ATTRIBUTE_PATTERN.matches(attributes)) return null
            if (hasSelfClosingSlash && tagName != "br") return null
            // A list may contain only li, li may appear only directly inside a list, and a
            // paragraph tag may not open directly inside another paragraph tag or p.
            when {
                tagStack.lastOrNull() in HtmlTags.LIST_TAGS && tagName != "li" -> return null
                tagName == "li" && tagStack.lastOrNull() !in HtmlTags.LIST_TAGS -> return null
                tagName in HtmlTags.PARAGRAPH_TAGS &&
                    (tagStack.lastOrNull() in HtmlTags.PARAGRAPH_TAGS || tagStack.lastOrNull() == "p") -> return null
            }
            // br is never pushed, so it needs no closing tag.
            if (tagName != "br") tagStack.add(tagName)
        }

        // Runs after both opening and closing tags, so each one adds a space.
        if (tagName in HtmlTags.LINE_BREAK_TAGS) plainText.append(' ')
        index++
    }

    if (tagStack.isNotEmpty()) return null
    return plainText.toString().collapseSpaces { it.isWhitespace() || it == '\u0085' }
}

/**
 * Drops leading and trailing space characters and turns each inner run into one ' '. For example,
 * " a\t\tb " becomes "a b".
 */
private fun String.collapseSpaces(isSpace: (Char) -> Boolean): String {
    val collapsed = StringBuilder(length)
    var pendingSpace = false
    for (character in this) {
        if (isSpace(character)) {
            if (collapsed.isNotEmpty()) pendingSpace = true
            continue
        }
        // The space is written only before the next kept character, so trailing runs disappear.
        if (pendingSpace) collapsed.append(' ')
        collapsed.append(character)
        pendingSpace = false
    }
    return collapsed.toString()
}

/**
 * The names the search repository uses for the helpers above.
 */
internal object SearchTextUtils {
    /** Lower-case ASCII letters whose case folding reaches beyond ASCII, so no LIKE candidate uses them. */
    val likeExcludedChars: Set<Char> = CHAR_SET

    fun matchesVisibleText(source: String, keyword: String): Boolean = matchesQuery(source, keyword)

    /** The text a reader sees: tags dropped and whitespace runs collapsed. */
    fun toVisibleText(source: String): String =
        parseTags(source) ?: stripHtml(source).collapseSpaces { it.isWhitespace() }
}
