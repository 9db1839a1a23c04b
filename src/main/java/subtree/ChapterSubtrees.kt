package subtree

import com.lorrovik.common.model.vo.Chapter

/** Ids of chapter subtrees. */
object ChapterSubtrees {
    /** The ids of the given chapters and of all chapters below them. */
    fun collectIds(roots: List<Chapter>, ids: Collection<Long>): Set<Long> {
        val result = LinkedHashSet<Long>()
        fun addAll(chapter: Chapter) {
            result += chapter.id
            chapter.subChapterList.forEach { addAll(it) }
        }
        fun visit(chapters: List<Chapter>) {
            for (chapter in chapters) {
                if (chapter.id in ids) addAll(chapter) else visit(chapter.subChapterList)
            }
        }
        visit(roots)
        return result
    }
}
