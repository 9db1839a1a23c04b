package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector

/**
 * A remember key for a chapter tree: each chapter's id, parent and title in tree order, so an edit
 * made inside the (mutable) chapters still changes the key.
 */
internal class ChapterRootsKey(roots: List<Chapter>) {
    private val signature = ChapterIdCollector.flatten(roots).map { Triple(it.id, it.parentChapterId, it.title) }

    override fun equals(other: Any?): Boolean = other is ChapterRootsKey && other.signature == signature

    override fun hashCode(): Int = signature.hashCode()
}
