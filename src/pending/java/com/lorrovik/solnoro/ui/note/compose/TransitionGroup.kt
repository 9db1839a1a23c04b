/*
 * Groups the list item containers that animate together under one parent id and ExpandDirection as
 * a single keyed item. A generation number sets one group apart from another with the same parent
 * and direction.
 */
package com.lorrovik.solnoro.ui.note.compose

class TransitionGroup(
    val parentId: Long,
    type: ExpandDirection,
    items: List<ListItemContainer>,
    generation: Int,
) : KeyedItem {
    val type: ExpandDirection
    val items: List<ListItemContainer>
    val generation: Int
    /**
     * The key is built from the parent id, direction and generation only. For example, parent 7
     * with generation 2 gives "transition_7_<direction>_2". Groups that differ only in their items
     * therefore share a key.
     */
    override val key: String = "transition_${parentId}_${type}_$generation"

    init {
        this.type = type
        this.items = items
        this.generation = generation
    }

    override fun toString(): String {
        return "TransitionGroup(parentId=$parentId, type=$type, items=$items, generation=$generation)"
    }

    /**
     * The hash mixes all four fields that equals compares, using the usual multiply-by-31 pattern.
     */
    override fun hashCode(): Int {
        var result = parentId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + generation.hashCode()
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.lorrovik.solnoro.ui.note.compose.TransitionGroup) return false
        return parentId == other.parentId && type == other.type && items == other.items && generation == other.generation
    }
}
