/*
 * Fetches a Douban book page, by subject id when one is nonzero and by ISBN otherwise, and parses
 * it into a Book.
 */
package app.book.fetch

import model.Book

//region 协程函数
//抓取图书信息 协程函数
suspend fun fetchBook(doubanId: Int, isbn: String): Book {
    val book: Book
    if (doubanId != 0) {
        val parser = DoubanPageParser()
        parser.doubanId = doubanId
        book = parser.parseBook(parser.fetchDocument("https://book.douban.com/subject/${parser.doubanId}/"))
        // Only this branch copies the id onto the parsed book; the ISBN branch returns the
        // parser's result as is.
        book.doubanId = doubanId
    } else {
        //没有豆瓣id时按isbn查找
        val parser = DoubanPageParser()
        parser.isbn = isbn
        book = parser.parseBook(parser.fetchDocument("https://book.douban.com/isbn/${parser.isbn}/"))
    }
    return book
}
//endregion
