/*
 * Wraps the fragment's delete dialog as a plain function of the content, for callers that take a
 * lambda.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.CategoryContent

internal class DeleteDialogAdapter(
    private val fragment: RelevantListFragment,
) : (CategoryContent) -> Unit {

    override fun invoke(content: CategoryContent) {
        fragment.showDeleteDialog(content)
    }
}
