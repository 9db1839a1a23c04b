/*
 * Filters the group list by a typed keyword. The adapter and the view model both store the
 * keyword. updateGroupList then receives either the full list or the names containing the keyword,
 * ignoring case.
 */
package com.lorrovik.solnoro.ui.group.sheet

import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter

/**
 * @Desc : 关键字筛选分组
 */
class GroupKeywordFilter(private val fragment: GroupSheetFragment) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.adapter.keyword = keyword
        // This cast throws ClassCastException if mPresenter is not a GroupSheetPresenter.
        val viewModel = (fragment.mPresenter as GroupSheetPresenter).viewModel
        viewModel.filterKeyword = keyword
        // A whitespace-only keyword also counts as blank.
        if (keyword.isBlank()) {
            // 不输入关键字，显示全部分组
            viewModel.updateGroupList(viewModel.groupList)
        } else {
            val temp = mutableListOf<BookVo>()
            viewModel.groupList.forEach {
                // Partial match ignoring case: "book" matches "Book" and "Books".
                if (it.name.contains(keyword, true)) {
                    temp.add(it)
                }
            }
            viewModel.updateGroupList(temp)
        }
    }
}
