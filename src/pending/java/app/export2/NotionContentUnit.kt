/*
 * Holds one export unit's identifying fields and blocks, and derives a plain-text value from
 * paragraph and quote blocks.
 */
package app.export2

/**
 * A Notion export unit with its identifying data and content blocks.
 */
data class NotionContentUnit(
    val key: String,
    val contentType: ElementType2,
    val ownership: RecordSource,
    val sourceId: Long,
    val sourceUpdatedAtMillis: Long,
    val anchorKey: String,
    val deletable: Boolean,
    val blocks: List<NotebookPassageComment2>,
) {
    /**
     * Computed on first read and then cached, with no locking, so concurrent first reads are
     * unguarded.
     */
    val lazyValueText: String by lazy(LazyThreadSafetyMode.NONE) {
        // Texts join with no separator, and other block kinds add nothing; only the outer ends are
        // trimmed, so "a " and " b" give "a  b".
        blocks.joinToString(separator = "") { block ->
            when (block) {
                is NotebookParagraph2 -> block.text
                is NotebookQuote2 -> block.text
                else -> ""
            }
        }.trim()
    }
}
