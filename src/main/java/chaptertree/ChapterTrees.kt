package chaptertree

import android.support.v4.media.session.AppUtils
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterNode
import com.lorrovik.solnoro.viewmodel.chapter.ValidatedLiveTree

/**
 * Chapter tree helpers of the chapter screens: deep copies, look-ups by id, moves, and the
 * renumbering of parent ids, orders and levels after the tree changed.
 */

/** A copy of the chapter with copies of all its sub-chapters, so the copy can be edited alone. */
fun copyChapter(chapter: Chapter): Chapter =
    AppUtils.copyChapterWithChildren(chapter, chapter.isStarred, chapter.subChapterList.map { copyChapter(it) })

fun List<Chapter>.copyChapters(): ArrayList<Chapter> = mapTo(ArrayList()) { copyChapter(it) }

fun List<Chapter>.cloneChapters(): ArrayList<Chapter> = copyChapters()

/** A deep copy of the chapter, as [copyChapter] makes it. */
@JvmName("copyOfChapter")
fun Chapter.copyChapter(): Chapter = copyChapter(this)

/** The chapter with the id at any depth, or null. */
fun findChapterById(id: Long, roots: List<Chapter>): Chapter? {
    for (chapter in roots) {
        if (chapter.id == id) return chapter
        findChapterById(id, chapter.subChapterList)?.let { return it }
    }
    return null
}

/** The list of the parent's children (0 is the root level itself); null when no chapter has that id. */
fun getChildChapters(parentId: Long, roots: MutableList<Chapter>): MutableList<Chapter>? =
    if (parentId == 0L) roots else findChapterById(parentId, roots)?.subChapterList

fun MutableList<Chapter>.getChildChapters(parentId: Long): MutableList<Chapter>? = getChildChapters(parentId, this)

/**
 * Sets each chapter's parent id, order (1 for the first child), level (1 at the root) and
 * children flag from where it stands in the tree.
 */
fun MutableList<Chapter>.updateRootChapters() {
    renumber(this, 0L, 1)
}

private fun renumber(chapters: List<Chapter>, parentId: Long, level: Int) {
    chapters.forEachIndexed { index, chapter ->
        chapter.parentChapterId = parentId
        chapter.order = index + 1
        chapter.level = level
        chapter.hasChildren = chapter.subChapterList.isNotEmpty()
        renumber(chapter.subChapterList, chapter.id, level + 1)
    }
}

/** The deepest level a tree may have. */
const val MAX_CHAPTER_LEVEL = 5

/**
 * A copy of the tree with the chapters of [ids] moved, in that order, under [parentId] (0 for the
 * root level) at [index] among the parent's remaining children. A chapter under another moved
 * chapter moves with it. Null when no id is found, the parent is missing or lies inside a moved
 * subtree, or the tree would grow deeper than [MAX_CHAPTER_LEVEL].
 */
fun List<Chapter>.moveChapters(ids: List<Long>, parentId: Long, index: Int): List<Chapter>? {
    val roots = copyChapters()
    val idSet = ids.toSet()
    val moved = ids.distinct().mapNotNull { id -> findChapterById(id, roots) }
        .filter { chapter -> !hasAncestorIn(chapter, roots, idSet) }
    if (moved.isEmpty()) return null
    val target = getChildChapters(parentId, roots) ?: return null
    if (parentId != 0L && moved.any { findChapterById(parentId, listOf(it)) != null }) return null
    val parentLevel = if (parentId == 0L) 0 else findChapterById(parentId, roots)?.let { levelOf(it.id, roots, 1) } ?: return null
    if (moved.any { parentLevel + heightOf(it) > MAX_CHAPTER_LEVEL }) return null
    for (chapter in moved) {
        removeChapter(chapter.id, roots)
    }
    val insertAt = index.coerceIn(0, target.size)
    target.addAll(insertAt, moved)
    roots.updateRootChapters()
    return roots
}

private fun hasAncestorIn(chapter: Chapter, roots: List<Chapter>, ids: Set<Long>): Boolean =
    roots.any { root -> root.id != chapter.id && root.id in ids && findChapterById(chapter.id, root.subChapterList) != null } ||
        roots.any { root -> hasAncestorIn(chapter, root.subChapterList, ids) }

private fun levelOf(id: Long, chapters: List<Chapter>, level: Int): Int? {
    for (chapter in chapters) {
        if (chapter.id == id) return level
        levelOf(id, chapter.subChapterList, level + 1)?.let { return it }
    }
    return null
}

private fun heightOf(chapter: Chapter): Int = 1 + (chapter.subChapterList.maxOfOrNull { heightOf(it) } ?: 0)

private fun removeChapter(id: Long, chapters: MutableList<Chapter>): Boolean {
    if (chapters.removeAll { it.id == id }) return true
    return chapters.any { removeChapter(id, it.subChapterList) }
}

/** The tree flattened depth first into nodes (id, parent id, place among siblings). */
object ChapterTreeFlattener {
    fun flatten(roots: List<Chapter>): ValidatedLiveTree {
        val chapterById = LinkedHashMap<Long, Chapter>()
        val nodes = ArrayList<ChapterNode>()
        fun visit(chapters: List<Chapter>, parentId: Long) {
            chapters.forEachIndexed { index, chapter ->
                chapterById[chapter.id] = chapter
                nodes += ChapterNode(index, chapter.id, parentId)
                visit(chapter.subChapterList, chapter.id)
            }
        }
        visit(roots, 0L)
        return ValidatedLiveTree(chapterById, nodes)
    }
}

/** The tree helpers under the names the chapter dialogs call. */
object ChapterTreeUtils {
    fun copyChapterList(chapters: List<Chapter>): ArrayList<Chapter> = chapters.copyChapters()

    fun deepCopyChapterList(chapters: List<Chapter>): ArrayList<Chapter> = chapters.copyChapters()

    fun copyChapter(chapter: Chapter): Chapter = chaptertree.copyChapter(chapter)

    fun findChapterById(id: Long, roots: List<Chapter>): Chapter? = chaptertree.findChapterById(id, roots)

    fun refreshChapterList(chapters: MutableList<Chapter>) = chapters.updateRootChapters()

    /** Renumbers the chapter's own subtree below it. */
    fun refreshChapter(chapter: Chapter) = renumber(chapter.subChapterList, chapter.id, chapter.level + 1)
}
