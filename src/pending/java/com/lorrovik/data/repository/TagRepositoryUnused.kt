package com.lorrovik.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Members of TagRepository that nothing in the component calls; they call DAO members that no file declares and stay
// out of the build.
internal object TagRepositoryUnused {
    /**
     * @description 更新笔记标签关系
     * @param noteIds 笔记ID列表
     * @param tagIds 标签ID列表
     * @param mode 操作模式
     */
    suspend fun updateNoteTagRelations(
        noteIds: Collection<Long>,
        tagIds: Collection<Long>,
        mode: TagNoteOperationMode,
    ) = withContext(Dispatchers.IO) {
        // Validation runs before the update, so nothing is written when a tag has disappeared.
        val existingTagIds = requireExistingTagIds(tagIds)
        noteDao.updateTagRelations(noteIds, existingTagIds, mode)
    }


    /**
     * @description 为指定书籍插入名称唯一的标签
     */
    suspend fun insertTagIfNameUnique(
        bookId: Long,
        name: String
    ) {
        val sameNameCount = tagDao.countByNameAndBook(bookId, name)
        if (sameNameCount > 0) {
            throw BusinessException("此标签名称已存在，请使用不同的名称")
        }
        tagDao.insertBookTag(bookId, name)
    }

}
