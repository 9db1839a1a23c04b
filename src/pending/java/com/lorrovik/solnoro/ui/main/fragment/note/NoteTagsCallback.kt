/*
 * Bundles four tag-list behaviours of NoteTagsFragment into one function object, and callbackKey,
 * fixed at construction, picks the branch each invoke runs. Key 2 stores the search keyword and
 * wasActualSearch in the view model, then asks NotePresenter to filter. The fallback branch later
 * receives the filtered list, diffs it into the adapter, and reads wasActualSearch to choose the
 * empty view.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import app.search.diff.SearchDiffCallback

/**
 * 阅读标签笔记页的 SAM 回调集合。
 */
class NoteTagsCallback(
    val fragment: NoteTagsFragment,
    val callbackKey: Int,
) : (Any?) -> Unit {
    /**
     * The meaning of input depends on the key: Int? for 0, ignored for 1, String for 2, and
     * List<SectionItem> for every other key.
     */
    override fun invoke(input: Any?) {
        when (callbackKey) {
            0 -> {
                // 状态为 2 且位于首位时，列表滚动到顶部
                val state = input as Int?
                if (state != null && state == 2) {
                    val currentTab = fragment.currentTab
                    if (currentTab != null && currentTab.index == 0) {
                        fragment.binding.rvTagList.scrollToPosition(0)
                    }
                }
            }

            1 -> {
                if (fragment.isVisible) {
                    // Throws if selectedOption holds null or a non-Boolean; true becomes false and
                    // false becomes true.
                    val sortIcon = fragment.dataViewModel.selectedOption.value as Boolean
                    fragment.dataViewModel.selectedOption.value = !sortIcon
                }
            }

            2 -> {
                val keyword = input as String
                // Marks that the next list update comes from a search, so the fallback branch
                // shows the search-specific empty view.
                fragment.viewModel.wasActualSearch = true
                fragment.viewModel.searchKeyword = keyword
                fragment.adapter.keyword = keyword
                (fragment.presenter as NotePresenter).filterTags(keyword)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = input as List<SectionItem>
                // tagItems serves as the old list and is then overwritten in place, so the diff
                // must be computed and dispatched before clear and addAll.
                val oldData = fragment.tagItems
                val diffResult = DiffUtil.calculateDiff(
                    SearchDiffCallback(oldData, data, fragment.keyword, fragment.viewModel.searchKeyword, 0),
                    true,
                )
                diffResult.dispatchUpdatesTo(fragment.adapter)
                oldData.clear()
                oldData.addAll(data)
                // Saved only after the diff, so the next update compares the old keyword against
                // the new one.
                fragment.keyword = fragment.viewModel.searchKeyword

                if (fragment.viewModel.wasActualSearch) {
                    // Reset so that later updates not caused by a search show the plain empty tip.
                    fragment.viewModel.wasActualSearch = false
                    fragment.setEmptyView(
                        fragment.adapter,
                        R.drawable.ic_empty_no_search_tag,
                        fragment.getString(R.string.note_module_ui_empty_tag_same_search_tip),
                    )
                } else {
                    fragment.setEmptyView(
                        fragment.adapter,
                        R.drawable.ic_empty_no_tag,
                        fragment.getString(R.string.note_module_ui_empty_tag_same_tip),
                    )
                }
            }
        }
    }
}
