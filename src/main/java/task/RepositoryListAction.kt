package task

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.repository.ChapterRepository
import io.reactivex.functions.Action

/** Saves the sorted chapters' order: each keeps its parent and takes its place in the list as its chapter order. */
class RepositoryListAction(val repository: ChapterRepository, val chapters: List<*>) : Action {
    override fun run() {
        val siblings = chapters.filterIsInstance<Chapter>()
        repository.updateChapterPositions(siblings.firstOrNull()?.parentChapterId ?: 0L, siblings)
    }
}
