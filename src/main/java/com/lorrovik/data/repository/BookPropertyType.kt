/*
 * Lists the book properties the repository works with. Each constant pairs a preferred column name
 * with a type identifier string and a set of older names it may also go by.
 */
package com.lorrovik.data.repository

/**
 * legacyNames defaults to empty; just three constants give alternate names: RATING, RELEVANT_COUNT
 * and READ_DONE_COUNT.
 */
enum class BookPropertyType(
    val preferredName: String,
    val type: String,
    val legacyNames: Set<String> = emptySet(),
) {
    /**
     * Type strings repeat across constants, so the type alone does not identify a property, while
     * each preferredName differs from every other.
     */
    TITLE("书名", "title"),
    AUTHOR("作者", "rich_text"),
    TRANSLATOR("译者", "rich_text"),
    PRESS("出版社", "rich_text"),
    PUBLISH_DATE("出版年月", "rich_text"),
    ISBN("ISBN", "rich_text"),
    SOURCE("来源", "select"),
    READING_STATUS("阅读状态", "select"),
    BOOK_TYPE("书籍类型", "select"),
    RATING("我的评分", "number", setOf("用户评分", "评分")),
    READING_PROGRESS("阅读进度", "number"),
    LAST_READING_AT("最后阅读", "date"),
    READ_DONE_AT("读完时间", "date"),
    TOTAL_READING_TIME("累计阅读时长（分钟）", "number"),
    PRICE("价格", "number"),
    PURCHASE_DATE("购入日期", "date"),
    READING_STATUS_CHANGED_DATE("状态更新时间", "date"),
    TAGS("标签", "multi_select"),
    GROUPS("分组", "multi_select"),
    DOUBAN("豆瓣", "url"),
    SYNC_ID("SolnoRo 同步 ID", "rich_text"),
    METADATA_FINGERPRINT("SolnoRo 元数据指纹", "rich_text"),
    CONTENT_FINGERPRINT("SolnoRo 内容指纹", "rich_text"),
    FIRST_SYNC_AT("首次同步时间", "date"),
    LAST_SYNC_AT("最近同步时间", "date"),
    SYNC_STATUS("同步状态", "select"),
    CONFLICT_COUNT("冲突数", "number"),
    CONTENT_TYPES("内容范围", "multi_select"),
    NOTE_COUNT("书摘数", "number"),
    IDEA_COUNT("想法数", "number"),
    REVIEW_COUNT("书评数", "number"),
    RELEVANT_COUNT("相关笔记", "number", setOf("关联笔记数", "相关内容数")),
    BOOKSHELF_SUMMARY("书架摘要", "rich_text"),
    TOTAL_PAGINATION("总页数", "number"),
    WORD_COUNT("字数", "number"),
    READ_DONE_COUNT("读完次数", "number", setOf("完成次数")),
    CREATED_DATE("加入书库时间", "date"),
    UPDATED_DATE("最近修改时间", "date"),
}
