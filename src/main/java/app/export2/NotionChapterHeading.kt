package app.export2

/**
 * A chapter heading with its level and text.
 */
data class NotionChapterHeading(
    val level: Int,
    val text: String,
)
