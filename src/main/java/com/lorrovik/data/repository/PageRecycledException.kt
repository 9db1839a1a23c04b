/*
 * An IllegalStateException that keeps the id of a Notion page reported as moved to trash.
 */
package com.lorrovik.data.repository

class PageRecycledException(
    val pageId: String
) : IllegalStateException("Notion 中的持续同步页面已被移入回收站，请在确认后重新创建主页面")
