package com.lorrovik.web.repository

import dao.BookIdPair
import entity.Book
import entity.Chapter

// This file is an excerpt of the WebBookRepository object. It holds the book-id queries,
// the id map query, and the parsing and insertion of chapters from text.
// Members used here but declared elsewhere in the object:
//   fun getBookDao(): BookDao
object WebBookRepository {

    /**
     * 查询 id 在给定列表中的书籍
     * ids 按 500 分批查询并合并结果
     */
    suspend fun queryBooksByIds(ids: List<Long>): List<Book> {
        if (ids.isEmpty()) return emptyList()
        val result = ArrayList<Book>()
        // 1200 ids run as queries of 500, 500 and 200.
        for (chunk in ids.chunked(500)) {
            result.addAll(getBookDao().queryBooks(chunk))
        }
        return result
    }

    /** 查询 id 对并转为 Map */
    suspend fun queryBookPageMap(): Map<Int, Int> {
        val pairs: List<BookIdPair> = getBookDao().queryPageIdPairs()
        // If two pairs share a firstId, the later pair's secondId wins.
        return pairs.associate { Pair(it.firstId, it.secondId) }
    }

    /**
     * 解析内容并插入章节
     * 1. 按换行符分割字符串
     * 2. 去除首尾空格
     * 3. 对于非空字符串，构成 Chapter 实体
     * 4. 跳过书内已存在的章节
     * 5. 以现有章节数加一作为序号插入新章节
     */
    suspend fun parseAndInsertChapters(bookId: Long, content: String) {
        if (content.isBlank()) return
        // Splits on "\n" only; a trailing "\r" from CRLF text is removed by trim below.
        val lines = content.split("\n")
        for (line in lines) {
            val title = line.trim()
            if (title.isEmpty()) continue
            // 跳过书内已存在的章节
            if (getBookDao().queryChapterIdByName(bookId, title) != null) continue
            // Count is read again for every line, so each insert takes the next number: with 3
            // existing chapters, two new titles get 4 and 5.
            val order = (getBookDao().queryChapterCount(bookId) ?: 0) + 1
            val chapter = Chapter().apply {
                this.bookId = bookId
                this.title = title
                this.order = order
                this.updateTime = System.currentTimeMillis()
            }
            getBookDao().insertChapter(chapter)
        }
    }

}
