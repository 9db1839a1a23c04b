/*
 * Adds a tag through the presenter's note repository unless an equal one already exists, then
 * copies the stored tag into the view model's tag and selector lists and onto the view. The
 * repository calls are awaited one after another, so the existence check finishes before the
 * insert and the insert before the lookup. A duplicate shows a localized tip, and other failures
 * show a message only when getErrorMessage returns one.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import exception.TagExistsException
import kotlinx.coroutines.rx2.await
import util.getErrorMessage

class AddTagCoroutine(private val presenter: DailyReadingBookPresenter, private val editTag: Tag) {

    suspend fun invoke() {
        try {
            if (presenter.noteRepository.isTagExists(editTag).await()) {
                throw TagExistsException()
            } else {
                val tagId = presenter.noteRepository.insertTag(editTag).await()
                // Reads the tag back by the returned id, so the lists receive it as the repository
                // returns it.
                val tag = presenter.noteRepository.findTagById(tagId!!).await()
                presenter.dailyReadingViewModel.tags.add(tag!!)
                presenter.dailyReadingViewModel.selectorItems.add(tag.toSelectorItem())
                presenter.view?.addSelectorItem(tag.toSelectorItem())
            }
        } catch (e: Exception) {
            if (e is TagExistsException) {
                presenter.view?.showError(presenter.activity.getString(R.string.tip_tag_exists))
            } else {
                val view = presenter.view
                e.printStackTrace()
                val message = getErrorMessage(e)
                if (message != null) {
                    view?.showError(message)
                }
            }
        }
    }
}
