/*
 * Tracks one draggable chapter row by its token, with mutable layout bounds for the whole row and
 * for its handle. Both bounds start null until assigned.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect

internal class ChapterDragEntry(val token: Long) {

    var rowBounds: Rect? = null
    var handleBounds: Rect? = null

    /**
     * Two entries are equal only when the token and both bounds match, so an entry with no bounds
     * yet differs from one that has them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterDragEntry) return false
        if (token != other.token) return false
        if (rowBounds != other.rowBounds) return false
        if (handleBounds != other.handleBounds) return false
        return true
    }

    /**
     * The hash folds in the mutable bounds, so it changes whenever either bounds value is
     * reassigned.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + (rowBounds?.hashCode() ?: 0)
        result = 31 * result + (handleBounds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Entry(token=$token, rowBounds=$rowBounds, handleBounds=$handleBounds)"
}
