package com.lorrovik.solnoro.ui.note.compose

/**
 * 印记正文内容
 */
sealed interface NoteContent {
    /** 标题 */
    data class Title(val text: String) : NoteContent
    /** 正文文本 */
    data class Content(val text: String) : NoteContent
    /**
     * 图片组
     * @param column 图片列数
     */
    data class Images(val urls: List<String>, val column: Int) : NoteContent
}
