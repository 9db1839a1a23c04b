/*
 * Attaches tag names to a note: each name is matched against the stored tags, and missing names
 * are inserted and then read back. The result is merged with the note's existing tags and saved,
 * after which the view model state and fragment are updated. Any exception becomes a message for
 * the view.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import app.network2.StringResources
import app.ai.UiStateHolder2

class NoteTagsSaveCoroutine(
    private val timelinePresenter: TimelinePresenter,
    private val tags: List<String>,
    private val note: Note
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // 查询全部的标签
            val allTags = timelinePresenter.repository.queryAllTags()
            val noteTags = mutableListOf<Tag>()
            tags.forEach { tag ->
                val currentTag = allTags.firstOrNull { it.name == tag }
                if (currentTag != null) {
                    noteTags.add(currentTag)
                } else {
                    // 标签在标签库中不存在, 插入这个标签
                    val newTag = Tag().apply {
                        name = tag
                        type = 1
                    }
                    // The insert yields the new id, and the tag returned for that id is what gets
                    // added.
                    val tagId = timelinePresenter.repository.appendTag(newTag).awaitSingle()
                    noteTags.add(timelinePresenter.repository.queryTagCountByBookId(tagId).awaitSingle())
                }
            }
            val originalTags = timelinePresenter.repository.queryTagsByBookId(note.id).awaitSingle()
            // 原有标签在前，合并后按 id 去重
            val mergedTags = (originalTags + noteTags).distinctBy { it.id }
            timelinePresenter.repository.saveNoteTags(note, mergedTags).await()
            // 表示一次标签操作成功结束
            timelinePresenter.viewModel.effect.state2.currentState.value = UiStateHolder2.SUCCESS
            timelinePresenter.viewModel.effect.setState(
                StringResources.getString(2131886949)
            )
            (timelinePresenter.view as TimelineFragment?)?.updateItemTags(mergedTags)
        } catch (e: Exception) {
            val listener = timelinePresenter.view
            // A null message leaves the view untouched.
            when (val msg = AppUtils.getErrorMessage(e)) {
                null -> Unit
                else -> listener?.onTextChanged(msg)
            }
        }
    }
}
