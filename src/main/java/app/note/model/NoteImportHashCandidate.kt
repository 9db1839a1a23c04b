package app.note.model

/**
 * 笔记 hash 导入时的候选数据。
 */
data class NoteImportHashCandidate(
  val noteId: Long,
  val bookId: Long,
  val content: String?,
  val idea: String?
)
