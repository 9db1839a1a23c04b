/*
 * Adds a tag through the presenter's note repository and, once stored, reflects it in the page's
 * selection state. Run as a coroutine body, it awaits Rx results in order: an existence check, the
 * insert, then a lookup by the returned id. The fetched tag goes into both view model lists and
 * the open selector dialog before a tag-change event is posted. Cancellation passes through, and
 * other failures become a user message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import contract.NoteView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class NoteTagAddCoroutine(
    private val presenter: NoteViewPresenter,
    private val tag: Tag
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, tag, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: NoteViewPresenter, tag: Tag, completion: Continuation<*>?) : this(presenter, tag)

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The tag already exists: only tell the user
            if (presenter.noteRepository.isTagExist(tag).awaitSingleOrNull() as Boolean) {
                (presenter.fragment as NoteView?)?.let {
                    (it as BaseFragment<*>).showMessage(presenter.context.getString(R.string.tip_tag_exists))
                }
                return
            }
            val newTagId = presenter.noteRepository.appendTag(tag).awaitSingleOrNull()!!
            // Reads back the stored row so the lists hold the tag with its new id, not the
            // caller's copy.
            val selectedTag = presenter.noteRepository.queryTagById(newTagId).awaitSingleOrNull()!!
            presenter.fragmentViewModel.selectedItems.add(selectedTag)
            presenter.fragmentViewModel.selectorItems.add(selectedTag.toSelectorItem())
            (presenter.fragment as NoteView?)?.let {
                (it as NoteViewFragment).itemSelectorDialog?.addItem(selectedTag.toSelectorItem())
                // Posted inside the let, so with no fragment attached no event goes out.
                LiveEventBus.get<Any>("action_tag_changed").post("")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of reaching the generic
            // handler below.
            throw e
        } catch (e: Exception) {
            val message = AppUtils.getErrorMessage(e)
            // A failure with no message is dropped silently.
            if (message != null) {
                presenter.fragment?.showMessage(message)
            }
        }
    }
}
