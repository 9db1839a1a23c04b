/*
 * Holds a root node and child indexes keyed by string, and combines them into one node.
 */
package com.lorrovik.common.helper.export.content.pdf

class PdfTocIndex(
    val root: PdfTocNode
) {
    val nodes = linkedMapOf<String, PdfTocIndex>()

    fun buildRoots(): PdfTocNode {
        // Each child index is built recursively first, in insertion order, and those results go to
        // mergeRoots with root.
        return mergeRoots(root, nodes.values.map { it.buildRoots() })
    }
}
