/*
 * Applies a value pushed to the tag book list fragment and reads it by the fixed tabIndex. Tab 0
 * takes an Int refresh code, tab 1 takes search text, and any other tab takes a ready list of
 * groups. Each branch writes into the fragment's bookListViewModel display state.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.viewmodel.book.TagBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.TagListState

class TagBookListObserver(
    val fragment: TagBookListFragment,
    val tabIndex: Int,
) {

    operator fun invoke(value: Any?) {
        when (tabIndex) {

            0 -> {
                // Only code 1 acts, and only while shelf tab 0 is selected and the fragment is
                // visible. Any other code, including null, does nothing.
                val code = value as Int?
                if (code == 1 && fragment.shelfViewModel.tabIndexState == 0) {
                    if (fragment.isVisible) {
                        (fragment.parentFragment as? BookShelfFragment)?.refreshBookList()
                        // 赋予新对象以通知观察者刷新
                        fragment.bookListViewModel.displaySettingState.bookSortOrder.value = Any()
                    }
                }
            }

            1 -> {
                val text = value as String?
                fragment.bookListViewModel.run viewModel@{
                    // A null text throws here.
                    text!!
                    displaySettingState.run {
                        searchText.value = text
                        // Tags are first filtered by name against text, then sorted by the current
                        // criteria id and sort order.
                        tags.value = TagListState(
                            TagBookListViewModel.sortTags(
                                TagBookListViewModel.filterByName(text, this@viewModel.tagList),
                                getDisplaySetting().currUsedBookSortCriteria.id,
                                getDisplaySetting().bookSortOrder
                            )
                        )
                    }
                }
            }

            else -> {
                // The cast is unchecked, so element types are not verified.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Group>
                fragment.bookListViewModel.run {
                    displaySettingState.tags.value = TagListState(list)
                }
            }
        }
    }
}
