/*
 * Converts search-result book records into Book objects, replaces each missing text field with an
 * empty string and marks every result as an online search hit; transformCollection applies
 * transform to each record in order.
 */
package com.lorrovik.data.entity.mapper.book

import util.DateFormatUtils
import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.model.vo.Book
import search.BookSearch

class BookDtoMapper {

    fun transform(item : WenQuBookDto.BookBean) : Book {
        return Book().apply {
            name = item.title ?: ""
            rawName = name
            isbn = item.isbn ?: ""
            // A null pubdate reaches DateFormatUtils as an empty string.
            pubDate = DateFormatUtils.formatDate(item.pubdate ?: "")
            press = item.press ?: ""
            author = item.author ?: ""
            authorIntro = item.authorIntro ?: ""
            cover = item.image ?: ""
            doubanId = item.doubanId
            translator = item.translator ?: ""
            summary = item.summary ?: ""
            bookSearchType = BookSearch.Type.ONLINE
            // Negative page counts are clamped, so -1 becomes 0.
            totalPagination = if (item.totalPages < 0) 0 else item.totalPages
            catalog = item.catalog
        }

    }

    fun transformCollection(itemList : List<WenQuBookDto.BookBean>) = itemList.map { item -> transform(item) }

}
