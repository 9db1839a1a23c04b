/*
 * Signals a page-id conflict; the fixed message says no body content was written.
 */
package com.lorrovik.data.repository

internal class PageIdConflictException(
    val pageId: String,
) : IllegalStateException("已找到持续同步页面，但本地内容映射无法安全恢复；为避免重复或覆盖，本次未写入正文")
