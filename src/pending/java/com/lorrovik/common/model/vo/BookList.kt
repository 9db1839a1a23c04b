package com.lorrovik.common.model.vo

import app.dispatch8.MultiTypeHolder

/**
 * 书籍列表数据模型
 **/
class BookList(val book: MultiTypeHolder?, val bookList:List<*>)
