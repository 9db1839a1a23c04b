/*
 * Suspending task that saves new tags for the view model's note, copies them into the note locally
 * and reopens the tag note list.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SetNoteTagsLambda(
    private val p: TagNoteListPresenter,
    private val tags: List<Tag>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            // Awaited first, so the local note changes only after the save succeeds; a null note
            // throws into the catch.
            p.noteTagRepository.setNoteTags(p.viewModel.note!!, tags).await()
            val note = p.viewModel.note!!
            note.tags.clear();
            note.tags.addAll(tags)
            p.viewModel.updateNote(p.viewModel.note!!)
            TagNoteListActivity.start(p.viewModel.note!!)
        } catch (exception: Exception) {
            exception.printStackTrace()
            p.activity.showMessage("出错了：${exception.message}")
        }
    }
}
