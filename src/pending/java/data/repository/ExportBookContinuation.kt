/*
 * Assembles a book model for export by loading the book, which throws if the id is missing, then
 * resolving its source name, rebuilding its groups and adding its tags.
 */
package data.repository

import com.lorrovik.app.book.converter.BookConverter
import com.lorrovik.app.config.constants.AppConstant
import com.lorrovik.common.model.vo.BookModel

suspend fun BookRepository.getExportBook(bookId: Long): BookModel {
    val bookModel = bookDao.getBook(bookId)!!.let { data ->
        BookConverter().toBookModel(data)
    }
    val sources = database.sourceDao().getSources()
    val source = sources.find { bookModel.source == it.source }
    source?.run {
        bookModel.sourceName = name
    } ?: let {
        bookModel.source = 1L
        bookModel.sourceName = AppConstant.BOOK_SOURCE_ARRAY[0]
    }
    bookModel.groups.apply {
        clear()
        addAll(groupConverter.convertToModelList(groupDao.getGroups(bookModel.id)))
    }
    val tags = bookModel.tags
    // Tags are appended to whatever the converted model already holds.
    tags.addAll(bookTagRepository.getTagsSuspend(bookId))
    return bookModel
}
