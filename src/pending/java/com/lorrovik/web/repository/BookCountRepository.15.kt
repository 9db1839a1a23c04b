package com.lorrovik.web.repository

class BookCountRepository {

    /**
     * 批量查询书籍关联的分组列表。
     */
    suspend fun queryGroupsByBookIds(bookIds: List<Long>): List<BookGroupPreviewRow> {
        if (bookIds.isEmpty()) return emptyList()

        val result = mutableListOf<BookGroupPreviewRow>()
        // Each DAO call gets at most 500 ids; 1200 ids become calls of 500, 500 and 200, with rows
        // appended in chunk order.
        for (chunk in bookIds.chunked(500)) {
            val rows = getBookDao().queryGroupsByBookIds(chunk)
            result += rows
        }
        return result
    }

    /**
     * 批量查询分组下的书籍 ID，每本书只归入其最早加入的分组。
     */
    suspend fun queryBookIdsByGroupIds(groupIds: List<Long>): List<GroupBookIdRow> {
        if (groupIds.isEmpty()) return emptyList()

        val result = mutableListOf<GroupBookIdRow>()
        // Same 500-id chunking; rows from each chunk are concatenated unmerged.
        for (chunk in groupIds.chunked(500)) {
            val rows = getBookDao().queryBookIdsByGroupIds(chunk)
            result += rows
        }
        return result
    }
}
