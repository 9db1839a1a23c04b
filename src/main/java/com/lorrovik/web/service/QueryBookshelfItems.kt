package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfItemsQueryRequest
import com.lorrovik.web.dto.WebBookshelfItem

suspend fun queryBookshelfItems(request: BookshelfItemsQueryRequest): List<WebBookshelfItem> {
    // Unlike reordering, an empty item list is rejected here.
    BookshelfService.validateManifest(request.items, validateOrder = true)
    return BookshelfService.buildBookshelfItems(request.items, request.groupSortBy, request.groupSortOrder, request.groupEnableSection)
}
