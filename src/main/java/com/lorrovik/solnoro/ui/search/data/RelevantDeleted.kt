/*
 * Search result that pairs a RelevantItem with a CategoryContent2; data-class equality compares
 * both.
 */
package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.CategoryContent2
import app.model5.RelevantItem

internal data class RelevantDeleted(
    val item: RelevantItem,
    val relevant: CategoryContent2,
) : SearchItem
