/*
 * Sets or clears a chapter's star flag with the current time, then re-reads the chapter and
 * returns it as a ChapterVo.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ChapterVo
import mapper.toChapterVo

class StarChapterSuspend(private val chapterId: Long, private val repository: ChapterRepository, private val isStarred: Boolean) {
    suspend operator fun invoke(): ChapterVo {
        require(chapterId > 0) { "未指定章节不可星标" }
        val dao = repository.chapterDao
        val now = System.currentTimeMillis()
        val affected = dao.updateStarred(
            chapterId = chapterId,
            isStarred = isStarred,
            updateTime = now,
        )
        // Zero affected rows means no chapter had this id, so it fails before the re-read.
        require(affected > 0) { "章节不存在" }
        val latest = repository.chapterDao.getChapter(chapterId) ?: error("章节不存在")
        return latest.toChapterVo()
    }
}
