/*
 * Immutable pair of a Long id and a ChapterUpdateKind.
 */
package com.lorrovik.solnoro.viewmodel.chapter

data class WriteLease(
    val id: Long,
    val kind: ChapterUpdateKind,
)
