/*
 * Holds a navigation node, its nesting depth and an optional target id.
 */
package com.lorrovik.common.helper.export.content.pdf

data class PdfTocEntry(
    val node: PdfNavigationNode,
    val depth: Int,
    val targetId: String?
)
