package app.export2

/**
 * Data payload for a Notion page.
 */
data class NotionPageDraft(
    val title: String,
    val coverUrl: String?,
    val metadata: NotionPageMetadata,
    val blocks: List<*>,
     val bookId: Long,
    val units: List<*> = emptyList<Any?>(),
    val selectedContentTypes: Set<*> = emptySet<Any?>()
) {
    /**
     * NONE skips locking, so concurrent first reads may each evaluate the initializer.
     */
    val lazyTitle by lazy(LazyThreadSafetyMode.NONE) {title
    }

    /**
     * Same unsynchronized lazy as lazyTitle; a null coverUrl is cached as null.
     */
    val lazyCoverUrl by lazy(LazyThreadSafetyMode.NONE) {coverUrl
    }

    // The icon emoji is always reported as null.
    override fun toString(): String =
        "NotionPageDraft(title=$title, iconEmoji=null, coverUrl=$coverUrl, metadata=$metadata, blocks=$blocks, bookId=$bookId, units=$units, selectedContentTypes=$selectedContentTypes)"

}
