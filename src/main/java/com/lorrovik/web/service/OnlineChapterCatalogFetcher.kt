/*
 * Returns the online chapter catalog for a positive douban id. It fetches matching books through
 * the Wenqu API, picks one, normalizes its catalog, and returns that catalog with the book's id
 * and title. It throws CodedException40001 when the id is not positive, when nothing is found, or
 * when the normalized catalog is blank.
 */
package com.lorrovik.web.service

import app.error2.CodedException40001
import app.network2.AppUtils
import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.web.dto.WebOnlineChapterCatalogDto

class OnlineChapterCatalogFetcher(private val doubanId: Int) : IService {

    override suspend operator fun invoke(): WebOnlineChapterCatalogDto {
        if (doubanId <= 0) {
            throw CodedException40001("豆瓣编号不能为空")
        }
        val data: WenQuBookDto = AppUtils.getWenquApi().findBookByDbId(doubanId)
        if (data.count <= 0 || data.books.isEmpty()) {
            throw CodedException40001("未找到在线目录")
        }
        // When no book carries the requested id, the first result is used, so the returned
        // doubanId can differ from the one asked for.
        val book = data.books.firstOrNull { it.doubanId == doubanId } ?: data.books.first()
        val normalized = WenQuBookSearch.normalizeCatalog(book.catalog.orEmpty())
        if (normalized.isBlank()) {
            throw CodedException40001("未找到在线目录")
        }
        return WebOnlineChapterCatalogDto(
            doubanId = book.doubanId,
            title = book.title.orEmpty(),
            catalog = normalized,
        )
    }
}
