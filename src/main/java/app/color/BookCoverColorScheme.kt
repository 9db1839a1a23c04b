package app.color

/**
 * Colours taken from a book's cover: the seed colour, a background for it, where the seed came from, a
 * second candidate colour and an accent.
 */
data class BookCoverColorScheme(
    val seedColor: Int,
    val backgroundColor: Int,
    val colorSource: Source,
    val alternateColor: Int = seedColor,
    val accentColor: Int = seedColor,
) {
    /** The colour a card takes from the cover (its background colour). */
    val color: Int get() = backgroundColor

    /** Whether the seed colour was read from the cover's palette or made from the fallback text. */
    enum class Source { COVER, FALLBACK }
}
