/*
 * Loads tags through the presenter's repository, caches them in its view model and shows them with
 * the saved selection, or toasts the error.
 */
package app.widget.settings

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * 未加密笔记小组件设置页的标签列表加载入口。
 */
internal class ActivateKeyHandler(
    private val presenter: UnProtectedNoteWidgetSettingPresenter,
) {

    suspend fun CoroutineScope.loadTagList() {
        try {
            val bookRepository = presenter.uiLazy.value
            val tagList = bookRepository.getTagList(1)
            // Clearing first replaces the cached list rather than appending to it, so repeated
            // loads leave no duplicates.
            presenter.viewModel.tags.apply {
                clear()
                addAll(tagList)
            }
            presenter.ui.showTagList(
                tags = tagList,
                checkIds = presenter.viewModel.tagIds.getTagIds(),
                allKeyEnabled = presenter.viewModel.tagSource,
            )
        } catch (e: Exception) {
            // An exception without a message is caught but shows nothing to the user.
            val view = presenter.ui
            // 有错误信息时提示给用户
            e.message?.let { message ->
                view.showToast("出错了：$message")
            }
        }
    }

}
