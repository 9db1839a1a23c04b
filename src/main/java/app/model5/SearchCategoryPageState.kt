package app.model5

data class SearchCategoryPageState(
    val items: List<Any> = emptyList(),
    val nextCursor: Locator? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasError: Boolean = false,
    val generation: Long = 0,
    val scrollGeneration: Long = 0,
    val expandedContentNoteIds: Set<Any> = emptySet(),
    val expandedIdeaNoteIds: Set<Any> = emptySet(),
    val expandedRelevantContentIds: Set<Any> = emptySet(),
    val expandedReviewContentIds: Set<Any> = emptySet(),
    val expandedReadingInsightIds: Set<Any> = emptySet(),
) {
    /**
     * The default generation of 0 keeps this false; a missing nextCursor or a load-more in
     * progress also keeps it false.
     */
    val canLoadMore: Boolean
        get() = generation > 0L && !isLoading && !isLoadingMore && nextCursor != null
}
