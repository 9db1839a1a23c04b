/*
 * Saves the chosen tag names onto a note by resolving each name to an existing tag or a newly
 * appended one, merging the result with the note's stored tags, and writing that relation. It then
 * marks the save state as successful, publishes a copy of the note to the view model and the list
 * screen, and shows a toast. Any exception along the way is caught and shown as a message instead
 * of being rethrown.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import res.getString
import status.SaveStatus

/**
 * 保存笔记标签。
 * 已存在标签直接复用，不存在则新建；与笔记原有标签合并去重后写入数据库。
 *
 * @param tags 最终要保存的标签名列表
 * @param note 当前编辑的笔记
 */
suspend fun TagNotePresenter.TagNoteSaveCoroutine(tags: List<String>, note: Note) {
    val activity: TagNoteListActivity = mView
    try {
        // dbTags is the lookup list for names already stored.
        val dbTags = noteRepository.runOnIoDispatcher()
        val noteTags = ArrayList<Tag>()
        for (tagName in tags) {
            // 已存在同名标签则直接复用
            val existingTag = dbTags.firstOrNull { it.name == tagName }
            if (existingTag != null) {
                noteTags.add(existingTag)
            } else {
                val newTag = Tag().apply {
                    name = tagName
                    type = 1
                }
                // The single value from appendTag is passed as the id to queryTagCountByBookId,
                // and that query's result is the tag that gets collected.
                val tagId = noteRepository.appendTag(newTag).awaitSingle()
                noteTags.add(noteRepository.queryTagCountByBookId(tagId).awaitSingle())
            }
        }
        val savedNoteTags = noteRepository.queryTagsByNoteId(note.id).awaitSingle()
        // Saved tags come first, so on a repeated id the stored instance wins: saved ids [1,2]
        // plus collected [2,3] give [1,2,3].
        val finalTags = savedNoteTags.toMutableList().plus(noteTags).distinctBy { it.id }
        // 保存笔记和标签的关系
        noteRepository.saveNoteTags(note, finalTags).await()
        // 通知界面保存完成
        noteViewModel.uiState.saveState.liveData.value = SaveStatus.SUCCESS
        // The clone's tags are replaced with finalTags before it goes to the view model and the
        // activity.
        val newNote = note.clone().also {
            it.tags.clear()
            it.tags.addAll(finalTags)
        }
        noteViewModel.updateTags(newNote)
        TagNoteListActivity.notifyNoteChanged(newNote)
        mView.showToast(getString(R.string.hint_msg_save_success))
    } catch (e: Exception) {
        activity.showMessage(e.message.errorMessage())
    }
}
