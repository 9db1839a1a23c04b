package com.lorrovik.solnoro.ui.note.compose

/**
 * Data class equality compares these lambdas by reference, so passing freshly created lambdas
 * makes otherwise identical instances unequal.
 */
internal data class RelevantListActions(
    val onContentExpandChange: (Long, Boolean) -> Unit,
    val onOpenRelevant: (Relevant) -> Unit,
    val onOpenRelevantBook: (Relevant) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onEditRelevant: (Relevant) -> Unit,
    val onEditRelevantBook: (Relevant) -> Unit,
    val onCopyRelevant: (Relevant) -> Unit,
    val onDeleteRelevant: (Relevant) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onFabVisibilityChanged: (Boolean) -> Unit
)
