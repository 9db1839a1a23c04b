package app.ui.chapter.sheet.listener

import com.lorrovik.common.model.vo.Chapter

/**
 * What the chapter sheet hands its host (the fragment or activity that shows it): the chapter picked.
 */
interface ChapterSheetListener {

    fun onChapterSelected(chapter: Chapter)
}
