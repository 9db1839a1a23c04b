package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

/**
 * 章节远程同步 BottomSheet 的入参。
 *
 * @property title 标题。
 * @property catalog 目录文本。
 * @property bookId 所属书籍 ID。
 */
data class ChapterRemoteSyncSheetArgs(
  val title: String,
  val catalog: String,
  val bookId: Long,
)
