package app.util

/**
 * The sections a shared reading card keeps: while a transformer is set (the share screen), each
 * section shows only if its flag is on.
 */
class Transformer(
    val heatMapVisible: Boolean = true,
    val summaryVisible: Boolean = true,
    val monthsVisible: Boolean = true,
)
