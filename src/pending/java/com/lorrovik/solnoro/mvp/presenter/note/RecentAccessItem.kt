/*
 * Dispatches the result of a RelevantViewPresenter operation according to an integer action fixed
 * at construction. Action 0 handles a completed delete: it fires the sync hook, broadcasts a
 * delete event for the current content's id, shows a toast and backs out of the screen. Action 2
 * receives loaded data: it stores the content in the presenter's viewModel, fills the toolbar,
 * date, title, body and image wall, and sets the toolbar title from the category. Action 1 and
 * every other value show the error message. Each branch re-reads presenter.view and does UI work
 * only when it is non-null, casting it to RelevantViewActivity.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.common.utils.extensions.highlightKeyword
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity
import notes.model.EditAction
import app.ui.util2.DateFormatter
import app.book.edit.IndexedLambda
import linkmode.UrlMode
import app.util6.Pair2
import sync.SyncTrigger

/**
 * RelevantViewPresenter 的回调, 按 action 分发:
 * 0 删除成功, 1 及其他 显示错误信息, 2 渲染内容与标题
 */
class RecentAccessItem(val presenter: RelevantViewPresenter, val action: Int) : (Any?) -> Unit {

    /**
     * The type of arg depends on action: it is ignored for 0, must be a Throwable for 1 and any
     * other value, and must be a Pair2 for 2. A mismatched arg throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val editAction = EditAction.DELETE
                // The id comes from the content currently held in the viewModel, which is the
                // content that case 2 stored when it rendered.
                val id = presenter.viewModel.content.id
                // The hook is nullable, so the safe call skips it when none is registered.
                SyncTrigger.onDataChanged?.invoke()
                // Subscribers to this key receive a Kotlin Pair of (EditAction.DELETE, id).
                LiveEventBus.get<Any>("action_relevant_changed")
                    .post(editAction to id)
                val view = presenter.view
                // When the view is null, the event has already been posted and sync notified; only
                // the toast and the navigation are skipped.
                if (view != null) {
                    val activity = view as RelevantViewActivity
                    activity.showToast(activity.context.getString(2131887534))
                    // This dispatches a back press after the toast, so the user leaves the deleted
                    // item.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            1 -> {
                // A null message shows nothing.
                val message = (arg as Throwable).message
                if (message != null) {
                    presenter.view?.showToast(message.errorMessage)
                }
            }

            2 -> {
                val result = arg as Pair2<*, *>
                // The content is stored before the view check, so the model is updated even when
                // no view is attached.
                presenter.viewModel.content = result.first as CategoryContent2
                val view = presenter.view
                if (view != null) {
                    val draftX = presenter.viewModel.content
                    val activity = view as RelevantViewActivity
                    // 设置Toolbar上跳转源路径菜单的可见性
                    activity.toolbar.menu.findItem(R.id.menu_open_path).isVisible = draftX.url.isNotBlank()
                    // 更新日期文本
                    activity.binding.dateView.text = DateFormatter.formatDate(draftX.createdDateTime)
                    // 切换可选状态并重新测量
                    val dateView = activity.binding.dateView
                    // The same off/measure/on sequence is applied to the date, title and content
                    // after each render, including when the view has just been hidden.
                    dateView.setTextIsSelectable(false)
                    dateView.measure(-1, -1)
                    dateView.setTextIsSelectable(true)

                    // 高亮显示搜索关键字并渲染标题
                    if (draftX.title.isBlank()) {
                        activity.binding.titleText.visibility = View.GONE
                    } else {
                        val titleText = activity.binding.titleText
                        val context = titleText.context as Activity
                        // This link setup runs again on every render, and the content view at 99
                        // gets the identical configuration.
                        titleText.addAutoLinkMode(UrlMode)
                        titleText.urlModeColor = context.getColor(2131100609)
                        titleText.onAutoLinkClick(kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(16, context))
                        titleText.attachUrlProcessor(IndexedLambda(26))
                        activity.binding.titleText.paint.isFakeBoldText = true
                        val titleView = activity.binding.titleText
                        val builder = SpannableStringBuilder(draftX.title)
                        // highlightKeyword marks the builder in place, using the keyword from the
                        // activity's viewModel.
                        builder.highlightKeyword(activity.viewModel.searchKeyword, activity.getColor(2131100114))
                        titleView.text = builder
                        activity.binding.titleText.visibility = View.VISIBLE
                    }
                    val titleText = activity.binding.titleText
                    titleText.setTextIsSelectable(false)
                    titleText.measure(-1, -1)
                    titleText.setTextIsSelectable(true)

                    // 高亮显示搜索关键字并渲染内容
                    val content = draftX.content
                    // The blank check uses the trimmed plain text, so HTML with no visible text
                    // hides the view, whereas the title is checked as a raw string.
                    if (getTrimmedPlainText(activity.context, content).isBlank()) {
                        activity.binding.contentText.visibility = View.GONE
                    } else {
                        val contentText = activity.binding.contentText
                        val context = contentText.context as Activity
                        contentText.addAutoLinkMode(UrlMode)
                        contentText.urlModeColor = context.getColor(2131100609)
                        contentText.onAutoLinkClick(kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(16, context))
                        contentText.attachUrlProcessor(IndexedLambda(26))
                        val contentView = activity.binding.contentText
                        // The body is parsed from HTML, while the title is used as plain text.
                        val builder = htmlToSpannable(activity.context, draftX.content)
                        builder.highlightKeyword(activity.viewModel.searchKeyword, activity.getColor(2131100114))
                        contentView.text = builder
                        activity.binding.contentText.visibility = View.VISIBLE
                    }
                    val contentText = activity.binding.contentText
                    contentText.setTextIsSelectable(false)
                    contentText.measure(-1, -1)
                    contentText.setTextIsSelectable(true)

                    // 图片墙对数据源进行实际渲染
                    if (draftX.images.isEmpty()) {
                        activity.binding.imageWall.visibility = View.GONE
                    } else {
                        activity.binding.imageWall.visibility = View.VISIBLE
                        // The column count is read from settings on every render.
                        val imageWallColumnCount = App.setting.columnCount()
                        // One image always gets one column. With three images and a setting of 3,
                        // the wall uses 3 columns.
                        if (draftX.images.size == 1) {
                            activity.binding.imageWall.setColumnCount(1)
                        } else {
                            activity.binding.imageWall.setColumnCount(imageWallColumnCount)
                        }
                        // Only each entry's image field is passed to the wall, in list order.
                        activity.binding.imageWall.setShowImages(draftX.images.map {
                            it.image
                        })
                    }
                }
                val titleHost = presenter.view
                if (titleHost != null) {
                    // The second element must be a Category, and its title replaces the toolbar
                    // title.
                    val title = (result.second as Category).title
                    val activity = titleHost as RelevantViewActivity
                    activity.toolbar.title = title
                }
            }

            else -> {
                // This branch behaves the same as action 1, so any unlisted action is treated as
                // an error.
                val message = (arg as Throwable).message
                if (message != null) {
                    presenter.view?.showToast(message.errorMessage)
                }
            }
        }
    }
}
