/*
 * A PDF navigation tree node; its level defaults to 0 and its children to empty.
 */
package com.lorrovik.common.helper.export.content.pdf

data class PdfNavigationNode(
    val id: String,
    val title: String,
    val kind: PdfNavigationNodeKind,
    val hierarchyLevel: Int = 0,
    val children: List<PdfNavigationNode> = emptyList()
)
