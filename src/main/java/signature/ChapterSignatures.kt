package signature

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterNode

/** The layout of a chapter tree as a flat list; equal lists mean the same structure. */
object ChapterSignatures {
    /** Adds one node (place among siblings, id, parent id) per chapter, depth first. */
    fun append(target: MutableList<ChapterNode>, chapters: List<Chapter>, parentId: Long) {
        chapters.forEachIndexed { index, chapter ->
            target += ChapterNode(index, chapter.id, parentId)
            append(target, chapter.subChapterList, chapter.id)
        }
    }
}
