/*
 * Loads one source by id and converts it with WebSourceService.loadWebSourceDto. An unknown id
 * throws CodedException40002 rather than returning null.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebSourceDto
import app.error2.CodedException40002
import provider.DatabaseProvider

suspend fun loadWebSource(id: Long): WebSourceDto {
    val dao = DatabaseProvider.database?.sourceDao()
        ?: error("DatabaseProvider not initialized")
    val source = dao.getById(id)
        ?: throw CodedException40002("来源不存在: $id")
    return WebSourceService.loadWebSourceDto(source)
}
