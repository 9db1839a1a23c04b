package com.lorrovik.data.helper.note_parse_helper

/**
 * @desc : 文石阅读器书籍信息
 */
data class BooxBookInfo(val title: String, val author: String) {
}
