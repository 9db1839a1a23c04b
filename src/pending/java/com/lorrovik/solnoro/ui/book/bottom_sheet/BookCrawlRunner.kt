/*
 * Crawls a book's Douban details by its Douban id and converts the crawled result into a
 * Serializable value; the crawl runs on the IO dispatcher, and the conversion runs afterwards in
 * the caller's coroutine context.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import app.douban.DoubanBook
import com.lorrovik.App
import com.lorrovik.common.helper.crawler.DoubanBookCrawler
import com.lorrovik.data.repository.BookRepository2
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import textutil.DocumentUtils

/**
 * 图书抓取执行器，封装豆瓣抓取与转换流程。
 */
class BookCrawlRunner {
    /** 书籍仓库。 */
    val repository = BookRepository2(App.initDataSync())

    /**
     * 抓取豆瓣图书信息并转换为可序列化的结果。
     *
     * @param book 待抓取的豆瓣图书对象。
     * @return 转换后的 [Serializable] 结果。
     */
    suspend fun crawlBook(book: DoubanBook): Serializable {
        val app = App.initDataSync()
        // withContext suspends until the crawl finishes, so the caller's dispatcher is not blocked
        // while it runs.
        val douBanBook = withContext(Dispatchers.IO) {
            DoubanBookCrawler(book.doubanId, app = app).crawl()
        }
        return DocumentUtils.convert(douBanBook)
    }
}
