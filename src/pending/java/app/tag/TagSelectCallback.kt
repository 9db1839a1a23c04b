/*
 * Routes one result to the tag picker presenter by kind: kind 0 merges a newly loaded tag list
 * with the view model's current checked states, kinds 1 and 3 to 6 show a throwable's message on
 * the root view, and kind 2 or any other value reloads tags and notifies listeners. Messages are
 * silently dropped when rootView is null.
 */
package app.tag

import callback.Callback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import errors.FallbackMessageException
import lang.Done

/**
 * 标签选择页面的回调，kind 决定处理哪一种结果
 */
class TagSelectCallback(
    @JvmField val presenter: TagPickerPresenter,
    @JvmField val kind: Int
) : Callback {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, o must be a List<Tag>, or this cast throws ClassCastException.
                val tags = o as List<Tag>
                val viewModel = presenter.fragmentViewModel
                // 沿用当前标签列表中的选中状态
                val mergedTags = tags.map { tag ->
                    for (oldTag in viewModel.tags) {
                        // The first old tag with the same id donates its checked flag to the new
                        // tag object, e.g. old id 5 checked makes the new id 5 checked; unmatched
                        // tags keep their own flag.
                        if (oldTag.id == tag.id) {
                            tag.isChecked = oldTag.isChecked
                            break
                        }
                    }
                    tag
                }
                viewModel.updateTags(mergedTags)
            }
            1 -> {
                val e = o as Throwable
                e.message?.let { message ->
                    if (e is FallbackMessageException) {
                        // FallbackMessageException messages are shown unchanged, others pass
                        // through errorMessage(); a null message shows nothing.
                        presenter.rootView?.showMessage(message)
                    } else {
                        presenter.rootView?.showMessage(message.errorMessage())
                    }
                }
            }
            2 -> {
                presenter.reloadTags()
                // Tags reload regardless, but the change event is posted only while a root view is
                // attached.
                if (presenter.rootView != null) {
                    LiveEventBus.get<String>("action_tag_changed").post("")
                }
            }
            3 -> {
                val e = o as Throwable
                e.message?.let { message ->
                    if (e is FallbackMessageException) {
                        presenter.rootView?.showMessage(message)
                    } else {
                        presenter.rootView?.showMessage(message.errorMessage())
                    }
                }
            }
            // Unlike kinds 1 and 3, every message here goes through errorMessage().
            4 -> {
                (o as Throwable).message?.let { message ->
                    presenter.rootView?.showMessage(message.errorMessage())
                }
            }
            5 -> {
                (o as Throwable).message?.let { message ->
                    presenter.rootView?.showMessage(message.errorMessage())
                }
            }
            6 -> {
                (o as Throwable).message?.let { message ->
                    presenter.rootView?.showMessage(message.errorMessage())
                }
            }
            else -> {
                // Any kind outside 0 to 6 behaves exactly like kind 2.
                presenter.reloadTags()
                if (presenter.rootView != null) {
                    LiveEventBus.get<String>("action_tag_changed").post("")
                }
            }
        }
        return Done
    }
}
