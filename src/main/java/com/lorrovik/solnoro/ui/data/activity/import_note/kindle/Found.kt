/*
 * Wraps a tree search hit as a TreeSearchResult, though its node may still be null.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

data class Found<out T>(
    val node: T?,
) : TreeSearchResult
