/*
 * Holds one immutable snapshot of the global search screen: the typed and committed query, scope,
 * category and field choices, result pages, search and error flags, and delete progress.
 */
package app.model5

/**
 * Only scope lacks a default, so a new state needs just a scope.
 */
data class GlobalSearchUiState(
    val query: String = "",
    val committedQuery: String = "",
    val scope: ItemRef,
    val availableCategories: List<*> = emptyList<Any>(),
    val selectedCategory: ItemKind? = null,
    val selectedFields: Map<*, *> = emptyMap<Any, Any>(),
    val pages: Map<*, *> = emptyMap<Any, Any>(),
    val isSearching: Boolean = false,
    val partialFailure: Boolean = false,
    val hasFullError: Boolean = false,
    val generation: Long = 0L,
    val deleteDialogState: ReadingMarker? = null,
    val isDeleteActionRunning: Boolean = false,
    val isPreparingDelete: Boolean = false
)
