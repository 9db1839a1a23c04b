/*
 * Saves one tag for TagNotePresenter. If insertTag reports true, only a success toast is shown.
 * Otherwise the tag is appended, reread by its new id and added to the view model lists and the
 * open selector dialog, and then a tag-change event is posted.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.rx2.await
import app.network2.StringResources

/**
 * 封装标签保存的协程
 */
class TagSaveCoroutine(
    /**
     * P层
     */
    private val tagNotePresenter: TagNotePresenter,
    /**
     * 需保存的标签
     */
    private val tag: Tag
) {

    private val noteRepository: NoteRepository
        get() = tagNotePresenter.noteRepository

    suspend fun save() {
        val insertOrUpdateResult = noteRepository.insertTag(tag).await()
        // 如果插入成功，直接返回
        if (insertOrUpdateResult!!) {
            tagNotePresenter.activity.showToast(StringResources.getString(R.string.action_add_success))
            return
        }

        val tagId = noteRepository.appendTag(tag).await()
        // 通过返回新标签的id重新查询数据库获取数据库最新标签数据，存入实体
        val newTag = noteRepository.queryTagCountByBookId(tagId!!).await()!!
        tagNotePresenter.noteListViewModel.tagList.add(newTag)
        tagNotePresenter.noteListViewModel.selectorItems.add(newTag.toSelectorItem())
        // 添加项到标签对话框内
        tagNotePresenter.tagSelectorDialog?.addItem(newTag.toSelectorItem())
        LiveEventBus.get<String>("action_tag_changed").post("")

    }
}
