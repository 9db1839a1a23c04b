/*
 * Groups ten callbacks for opening, editing, copying or deleting content, opening URLs, retrying
 * the first load and reporting FAB visibility into one value.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.CategoryContent

/**
 * Data-class equality compares each lambda by reference, so rebuilding this from freshly created
 * lambdas gives an unequal value.
 */
internal data class RelevantListActions(
    val onContentExpandChange: (Long, Boolean) -> Unit,
    val onOpenRelevant: (CategoryContent) -> Unit,
    val onOpenRelevantBook: (CategoryContent) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onEditRelevant: (CategoryContent) -> Unit,
    val onEditRelevantBook: (CategoryContent) -> Unit,
    val onCopyRelevant: (CategoryContent) -> Unit,
    val onDeleteRelevant: (CategoryContent) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onFabVisibilityChanged: (Boolean) -> Unit
)
