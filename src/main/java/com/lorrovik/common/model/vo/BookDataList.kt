package com.lorrovik.common.model.vo

import app.support.MultiTypeHolder

/**
 * 书籍数据列表模型
 **/

class BookDataList(val book: MultiTypeHolder, val bookDataList:List<*>)
