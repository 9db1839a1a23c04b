package com.lorrovik.data.helper.note_parse_helper

/**
 * 笔记标记
 */
object NoteMarkers {
    // 批注
    val annotationMarkers = listOf("【批注】", "【註解】")

    // 页码
    val pageMarkers = listOf("【页码】", "【頁碼】")

    /**
     * 判断给定的行是否以任何批注标记开头
     *
     * @param line 要检查的行
     * @return 如果行以任何批注标记开头，则返回 true，否则返回 false.
     */
    fun isAnnotationLine(line: String): Boolean {
        // Prefix match only; a marker later in the line does not count.
        return annotationMarkers.any { line.startsWith(it) }
    }

}
