/*
 * Builds a Chapter tree from validated structure data. Each node's stored fields are copied from
 * the live tree's chapter, while parent, order, depth and title path come from the node and its
 * position. Children come from the snapshot's parent-to-children map.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

data class ChapterStructureSnapshot(
    val nodes: List<ChapterNode>
) {

    companion object {

        /**
         * Recurses depth first, raising level by one and extending parentPath with this chapter's
         * title for each child.
         */
        fun buildChapterNode(
            tree: ValidatedLiveTree,
            snapshot: ValidatedSnapshot,
            node: ChapterNode,
            level: Int,
            parentPath: List<String>
        ): Chapter {
            // Throws IllegalArgumentException when the node's chapterId has no entry in the live
            // tree.
            val source = requireNotNull(tree.chapterById[node.chapterId])
            val chapter = Chapter().apply {
                id = source.id
                bookId = source.bookId
                title = source.title
                remark = source.remark
                noteCount = source.noteCount
                directNoteCount = source.directNoteCount
                descendantNoteCount = source.descendantNoteCount
                uid = source.uid
                currentItemType = source.currentItemType
                isChecked = source.isChecked
                isImport = source.isImport
                isStarred = source.isStarred
                sourceType = source.sourceType
                sourceUid = source.sourceUid
                sourceAnchor = source.sourceAnchor
                sourceOrder = source.sourceOrder
                createdDateTime = source.createdDateTime
                updatedDateTime = source.updatedDateTime
                isDeleted = source.isDeleted
            }
            // For parentPath ["Part 1"] and title "Intro", pathTitles is ["Part 1", "Intro"] and
            // sourcePath is "Part 1 / Intro".
            val pathTitles = parentPath + chapter.title
            chapter.parentChapterId = node.parentChapterId
            // The index is zero-based, so siblingIndex 0 gives order 1.
            chapter.order = node.siblingIndex + 1
            chapter.level = level
            chapter.pathTitles = pathTitles
            chapter.sourcePath = pathTitles.joinToString(" / ")
            chapter.subChapterList.addAll(
                snapshot.childrenByParentId[node.chapterId].orEmpty().map { child ->
                    buildChapterNode(tree, snapshot, child, level + 1, pathTitles)
                }
            )
            chapter.hasChildren = chapter.subChapterList.isNotEmpty()
            return chapter
        }
    }
}
