package validation

import chaptertree.ChapterTreeFlattener
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterNode
import com.lorrovik.solnoro.viewmodel.chapter.ValidatedLiveTree
import com.lorrovik.solnoro.viewmodel.chapter.ValidatedSnapshot

/**
 * Checks chapter trees and structure snapshots before a move or an undo is applied; each check
 * throws IllegalArgumentException when the structure is not a proper tree.
 */
object ChapterTreeValidator {

    /** The live tree flattened; every chapter id appears once. */
    fun validateLive(roots: List<Chapter>): ValidatedLiveTree {
        val tree = ChapterTreeFlattener.flatten(roots)
        require(tree.chapterById.size == tree.nodes.size) { "Chapter IDs must be unique" }
        return tree
    }

    fun validate(roots: List<Chapter>): ValidatedLiveTree = validateLive(roots)

    /**
     * The snapshot's nodes by id and by parent (children in sibling order). Ids are unique, each
     * parent is 0 or a node of the snapshot, siblings are numbered 0, 1, 2 ... and every node can
     * be reached from the root level.
     */
    fun validateSnapshot(nodes: List<ChapterNode>): ValidatedSnapshot {
        val nodeById = LinkedHashMap<Long, ChapterNode>()
        for (node in nodes) {
            require(nodeById.put(node.chapterId, node) == null) { "Snapshot chapter IDs must be unique" }
        }
        val childrenByParentId = LinkedHashMap<Long, List<ChapterNode>>()
        for ((parentId, children) in nodes.groupBy { it.parentChapterId }) {
            require(parentId == 0L || parentId in nodeById) { "Snapshot parent $parentId is missing" }
            val sorted = children.sortedBy { it.siblingIndex }
            require(sorted.map { it.siblingIndex } == sorted.indices.toList()) { "Snapshot sibling order is broken" }
            childrenByParentId[parentId] = sorted
        }
        var reached = 0
        val pending = ArrayDeque(childrenByParentId[0L].orEmpty())
        while (pending.isNotEmpty()) {
            val node = pending.removeFirst()
            reached++
            pending.addAll(childrenByParentId[node.chapterId].orEmpty())
        }
        require(reached == nodes.size) { "Snapshot contains a cycle" }
        return ValidatedSnapshot(nodeById, childrenByParentId)
    }
}
