package tree

import chaptertree.copyChapters
import chaptertree.findChapterById
import chaptertree.moveChapters
import com.lorrovik.common.model.vo.Chapter

/** Moves and look-ups on a chapter tree; the tree passed in is never changed. */
object ChapterTreeOps {
    /** The moved tree (see [moveChapters]), or null when the move is not allowed. */
    fun move(roots: List<Chapter>, ids: List<Long>, parentId: Long, index: Int): List<Chapter>? =
        roots.moveChapters(ids, parentId, index)

    fun findById(id: Long, roots: List<Chapter>): Chapter? = findChapterById(id, roots)
}

/** A deep copy of the root chapters with all their sub-chapters. */
fun List<Chapter>.copyRootChapters(): List<Chapter> = copyChapters()
