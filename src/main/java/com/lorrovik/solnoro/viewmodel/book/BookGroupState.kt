package com.lorrovik.solnoro.viewmodel.book

/**
 * 书籍分组列表的状态
 */
class BookGroupState(
    val groupList: List<*>
) : BookState()
