/*
 * Persists one chapter through addChapter and mirrors the result into the chapter selector only
 * when a chapter comes back and the dialog exists.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter

/**
 * 添加章节，并把返回的章节加入章节选择浮窗；若章节为选中状态，同时加入已选章节。
 */
class SelectChapterContinuation(
    private val fragment: NotesFragment,
    private val chapter: Chapter,
) {
    suspend operator fun invoke() {
        val insertedChapter = fragment.noteViewModel.addChapter(chapter)
        // 返回为空时不更新浮窗
        insertedChapter?.let { saved ->
            // 浮窗尚未创建时不做处理
            fragment.chapterSelectorDialog?.apply {
                unusedFlag = true
                // The chapter returned by addChapter is appended, not the one passed in.
                allChapters.add(saved)
                // 按当前关键字重新过滤章节列表
                filterChapters(keyword)
                if (saved.isChecked) {
                    // The same selectedChapters list is assigned back to the LiveData after
                    // adding, so its observers are notified.
                    selectedChaptersLiveData.value = selectedChapters.apply { add(saved) }
                    notifySelectionChanged()
                }
            }
        }
    }
}
