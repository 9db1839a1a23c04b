/*
 * Resolves each requested name to an existing tag or a newly appended one, then merges these after
 * the note's bound tags, dropping duplicates by id. It saves that list for the note and returns a
 * clone carrying it. Every repository call is awaited before the next one starts.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 更新笔记标签。
 */
suspend fun NoteViewModel3.updateNoteTags(
    tagNames: List<String>,
    boundNote: Note
): Note {
    // 全量标签 -> 复用已存在标签，不存在则创建新标签；
    val allTags = noteRepository.queryAllTags()
    val tagList = mutableListOf<Tag>()
    tagNames.forEach { tagName ->
        val hasTag = allTags.firstOrNull { it.name == tagName }
        if (hasTag != null) {
            tagList.add(hasTag)
            return@forEach
        }
        val newTag = Tag().apply {
            name = tagName
            type = 1
        }
        // 新增标签，返回 ID；
        val tagId = noteRepository.appendTag(newTag).awaitSingle()
        // 读取新标签的完整信息；
        val createdTag = noteRepository.queryTagCountByBookId(tagId).awaitSingle()
        tagList.add(createdTag)
    }

    // 已绑定标签 + 新标签去重，保留首次出现顺序；
    val boundTags = noteRepository.queryTagsByBookId(boundNote.id).awaitSingle()
    val dedupTagList = mutableListOf<Tag>()
    mutableListOf<Tag>().apply {
        addAll(boundTags)
        addAll(tagList)
    }.forEach { tag ->
        if (dedupTagList.firstOrNull { it.id == tag.id } == null) {
            dedupTagList.add(tag)
        }
    }

    // 持久化标签关系；
    noteRepository.saveNoteTags(boundNote, dedupTagList).await()
    // The clone's tags are replaced only after the save has completed.
    val updatedNote = boundNote.clone()
    updatedNote.tags.clear()
    updatedNote.tags.addAll(dedupTagList)
    return updatedNote
}
