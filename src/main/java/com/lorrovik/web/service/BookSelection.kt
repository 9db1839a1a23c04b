package com.lorrovik.web.service

/**
 * 书籍选择：选中的笔记序号以及目标书籍的设置或清除。
 */
internal data class BookSelection(
	val noteIndexes: LinkedHashSet<Int>,
	var targetBookId: Long? = null,
	var clearTargetBook: Boolean = false,
)
