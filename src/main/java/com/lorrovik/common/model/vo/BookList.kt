package com.lorrovik.common.model.vo

import app.support.MultiTypeHolder

/**
 * 书籍列表数据模型
 **/
open class BookList(val book: MultiTypeHolder, val bookList:List<*>)
