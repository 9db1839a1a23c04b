/*
 * Loads one page of groups. Page and size are clamped to at least 1, and the database supplies the
 * page's group rows and the total count. Each row is mapped to a list DTO, and the items are
 * returned with pagination numbers.
 */
package com.lorrovik.web.service

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.DaoQueryFunction
import com.lorrovik.web.dto.WebGroupListDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import pelrebex.WebGroupResult
import provider.DatabaseProvider
import app.database.query.QueryDispatcher

/**
 * 分组列表分页加载，读取展示所需字段。
 */
/** 加载分组分页数据。 */
internal suspend fun loadGroupPage(page: Int, size: Int): PageResult<WebGroupListDto> {
	val safePage = if (page < 1) 1 else page
	val safeSize = if (size < 1) 1 else size
	val pageIndex = safePage - 1
	// Multiplies as Long and caps at Int.MAX_VALUE to avoid overflow; page 2 with size 10 gives
	// offset 10.
	val offset = (pageIndex.toLong() * safeSize.toLong())
		.coerceAtMost(Int.MAX_VALUE.toLong())
		.toInt()
	val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
	@Suppress("UNCHECKED_CAST")
	val result = performSuspending(database.queryHelper().db, true, false, DaoQueryFunction(size, offset, 11)) as List<WebGroupResult>
	val total = (performSuspending(database.queryHelper().db, true, false, QueryDispatcher(12)) as Number).toInt()
	val items = result.map { group ->
		WebGroupListDto(
			id = group.id,
			name = group.name,
			isPinned = group.pinned == 1,
			order = group.order,
			pinOrder = group.pinOrder,
			createdTime = group.createdTime,
			bookCount = group.bookCount
		)
	}
	val totalPages = if (total == 0) 0 else Math.ceil(total.toDouble() / size).toInt()
	return PageResult(
		items = items,
		pagination = Pagination(
			page = page,
			pageSize = size,
			total = total.toLong(),
			totalPages = totalPages
		)
	)
}
