package com.lorrovik.solnoro.ui.chapter.compose

// Equality and hash use the list's identity, not its contents.
internal class ChapterListWrapper(val value: List<Any>) {
    /**
     * A new list with the same items is unequal, while a list changed in place stays equal.
     */
    override fun equals(other: Any?): Boolean = other is ChapterListWrapper && value === other.value

    override fun hashCode(): Int = System.identityHashCode(value)
}
