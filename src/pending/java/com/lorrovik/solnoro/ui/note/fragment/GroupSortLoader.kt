/*
 * Applies a sort rule to the fragment's note view model, choosing which call to make by the group
 * id it was built with.
 */
package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 按分组类型应用对应的排序规则。
 */
internal class GroupSortLoader(
    private val groupId: String,
    private val fragment: NotesFragment,
    private val sortRule: Int,
) {
    /**
     * Only the ids "chapter" and "note" cause a call; any other id returns without changing
     * anything.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // 根据分组选择对应方式的排序
        when (groupId) {
            "chapter" -> {
                fragment.noteViewModel.applySortRule(sortRule)
            }

            "note" -> {
                fragment.noteViewModel.updateSortRule(sortRule)
            }
        }
    }
}
