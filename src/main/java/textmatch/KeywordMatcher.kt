package textmatch

import textnorm.TextNormalizer

/**
 * Whether a field holds the search keyword: case-insensitively, with whitespace runs collapsed in
 * both, or with whitespace left out of both (so "读 书" in a title matches the keyword "读书").
 * A blank keyword matches nothing.
 */
object KeywordMatcher {
    fun matches(text: String?, keyword: String): Boolean {
        if (text.isNullOrEmpty()) return false
        return listOf(false, true).any { aggressive ->
            val normalizedKeyword = TextNormalizer.normalize(keyword, aggressive).text
            normalizedKeyword.isNotEmpty() &&
                TextNormalizer.normalize(text, aggressive).text.contains(normalizedKeyword, ignoreCase = true)
        }
    }
}
