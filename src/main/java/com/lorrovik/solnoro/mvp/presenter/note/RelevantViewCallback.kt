package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.errorMessage

/**
 * RelevantPresenter.loadData's callbacks; kind picks the body. 2: the excerpt and its category,
 * loaded together, become the page's content (with the category's name). 3 (and any other kind):
 * the load failed, and its message is shown on the page.
 */
class RelevantViewCallback(private val presenter: RelevantPresenter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val pair = value as Pair<*, *>
                val content = pair.first as CategoryContent2
                val category = pair.second as Category
                content.categoryTitle = category.title
                presenter.viewModel.draft = content
            }
            else -> {
                (value as Throwable).message?.let { presenter.viewModel.pageData.show(errorMessage(it)) }
            }
        }
    }
}
