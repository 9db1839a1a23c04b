package com.lorrovik.solnoro.ui

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResultUiItem
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgs
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState
import com.lorrovik.solnoro.ui.book.bottom_sheet.CoverSource
import reading2.BookSource

// Sample data for the BottomSheet test screens: a search sheet state, a sample book
// and changelog entries.

fun buildSearchSheet(): BookSearchSheetUiState {
    // The same Book fills both the item's book field and its display fields, so they always match.
    val testBook = createTestBook()
    // No id or cover is set here, so this result keeps Book's defaults for them, unlike the local
    // sample.
    val netBook = Book().apply {
        name = "远程搜索结果"
        author = "示例作者"
        press = "示例出版社"
        pubDate = "2025-01"
        summary = "来自在线搜索的模拟结果"
    }
    return BookSearchSheetUiState(
        BookSearchSheetArgs(
            true,
            -1L,
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssssss(ArrayList()),
            "",
            BookSource.BOTH,
            false,
            0,
            0,
            0L,
            false,
            0
        ),
        "测试",
        0,
        resultList = listOf(
            BookSearchResultUiItem(
                stableKey = "local-book",
                book = testBook,
                title = testBook.name,
                cover = testBook.cover,
                summary = testBook.summary,
                author = testBook.author,
                press = testBook.press,
                pubDate = testBook.pubDate,
                coverSource = CoverSource.Local
            ),
            BookSearchResultUiItem(
                stableKey = "net-book",
                book = netBook,
                title = netBook.name,
                cover = netBook.cover,
                summary = netBook.summary,
                author = netBook.author,
                press = netBook.press,
                pubDate = netBook.pubDate,
                coverSource = CoverSource.Net
            )
        )
    )
}

/**
 * Used as the local search result, so its fields also show on the search sheet.
 */
fun createTestBook(): Book {
    return Book().apply {
        id = 1
        name = "测试书籍"
        author = "纸间"
        press = "SolnoRo"
        pubDate = "2026-07"
        summary = "用于 BottomSheet 测试功能的书籍样例"
        type = 0
        positionUnit = 2
        currentPositionUnit = 2
        totalPagination = 320
        // readPosition 128.0 stays below totalPagination 320, giving a book partway through.
        readPosition = 128.0
        readStatusId = 2
        score = 80
    }
}

/**
 * The two entries have distinct ids and sortOrder values 1 and 0, so ordering by either field is
 * visible.
 */
fun createChangelog(): List<NewFeatureAnnouncement> {
    return listOf(
        NewFeatureAnnouncement(
            id = 200,
            versionName = "2.0.0",
            title = "测试功能焕新",
            content = "这里集中展示项目现有 BottomSheet，便于快速检查交互和视觉状态。",
            "",
            sortOrder = 1
        ),
        NewFeatureAnnouncement(
            id = 190,
            versionName = "1.9.0",
            title = "阅读统计优化",
            content = "新增更清晰的阅读统计视图。",
            "",
            sortOrder = 0
        )
    )
}
