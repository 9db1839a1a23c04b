/*
 * Forwards the content to the fragment's view model save, from a suspending context.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.CategoryContent2

internal suspend fun saveCategoryContent(
    fragment: RelevantListFragment,
    categoryContent: CategoryContent2,
) {
    fragment.viewModel.save(categoryContent)
}
