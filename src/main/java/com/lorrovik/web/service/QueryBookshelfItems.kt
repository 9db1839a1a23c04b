package com.lorrovik.web.service

import app.error2.CodedException40001
import com.lorrovik.web.dto.BookshelfItemsQueryRequest
import com.lorrovik.web.dto.WebBookshelfItem

suspend fun queryBookshelfItems(request: BookshelfItemsQueryRequest): List<WebBookshelfItem> {
    // Unlike reordering, an empty item list is rejected here; a list naming some of the items passes.
    if (request.items.isEmpty()) throw CodedException40001("书架项目与当前清单不一致")
    BookshelfService.validateManifest(request.items, validateOrder = false)
    return BookshelfService.buildBookshelfItems(request.items, request.groupSortBy, request.groupSortOrder, request.groupEnableSection)
}
