/*
 * Describes one document tree node by its optional name and whether it is a directory.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

data class KindleDocumentTreeNodeInfo(
    val name: String?,
    val isDirectory: Boolean,
)
