package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * @param bookId 书籍 ID
 * @param bookName 书籍名称
 * @param title 标题
 * @param subtitle 子标题
 * @param cover 封面路径
 * @param readSeconds 阅读时长(秒)
 * @param isExcluded 是否被排除
 */
data class ReadCalendarShareBookFilterItem(
    val bookId: Long,
    val bookName: String,
    val title: String,
    val subtitle: String,
    val cover: String,
    val readSeconds: Int,
    val isExcluded: Boolean
)
