package highlight

/** Where [keyword] stands in [text], case ignored, each occurrence once from left to right; none for a blank keyword. */
fun findKeywordRanges(text: String, keyword: String): List<IntRange> {
    if (keyword.isBlank()) return emptyList()
    val ranges = ArrayList<IntRange>()
    var from = text.indexOf(keyword, ignoreCase = true)
    while (from >= 0) {
        ranges.add(from until from + keyword.length)
        from = text.indexOf(keyword, from + keyword.length, ignoreCase = true)
    }
    return ranges
}
