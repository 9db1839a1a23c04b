package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem

/**
 * 子树一体展开/收起动画组。
 *
 * key 由类型、父节点 id 和动画世代共同组成。
 *
 * @property parentId 正在发生结构变化的父章节 id。
 * @property type 展开或收起。
 * @property items 本轮动画渲染项。
 * @property generation 动画世代。
 */
internal data class TreeTransitionGroup(
    val parentId: Long,
    val type: ExpansionState,
    val items: List<ChapterManagerVisibleItem>,
    val generation: Long
) : KeyedItem {
    /**
     * The generation gives each animation round its own key, even when the parent and type repeat.
     */
    override fun getKey(): String = "chapter_organizer_tree_transition_${type.name}_${parentId}_$generation"
}
