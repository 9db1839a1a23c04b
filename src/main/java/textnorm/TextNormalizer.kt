package textnorm

/**
 * Text prepared for matching, with [indexMap] giving, for each character of [text], the index of
 * the character of the source it came from.
 */
class NormalizedText(val text: String, val indexMap: IntArray)

/**
 * Normalizes text for keyword matching. The plain form turns each run of whitespace (U+0085
 * included) into one space; the aggressive form drops whitespace altogether, so that a keyword
 * also matches across line breaks and spacing inside the text.
 */
object TextNormalizer {
    fun normalize(source: String, aggressive: Boolean): NormalizedText {
        val text = StringBuilder(source.length)
        val indexMap = IntArray(source.length)
        var pendingSpace = -1
        source.forEachIndexed { index, ch ->
            if (ch.isWhitespace() || ch == '\u0085') {
                if (!aggressive && pendingSpace < 0 && text.isNotEmpty()) pendingSpace = index
            } else {
                if (pendingSpace >= 0) {
                    indexMap[text.length] = pendingSpace
                    text.append(' ')
                    pendingSpace = -1
                }
                indexMap[text.length] = index
                text.append(ch)
            }
        }
        // Leading and trailing whitespace runs are dropped, so the text neither starts nor ends with a space.
        return NormalizedText(text.toString(), indexMap.copyOf(text.length))
    }
}
