/*
 * A keyed, titled tree node at a depth, with a growable child list.
 */
package com.lorrovik.web.service

internal data class ParsedImportNode(
    val key: String,
    val title: String,
    val depth: Int,
    val children: MutableList<ParsedImportNode> = mutableListOf(),
)
