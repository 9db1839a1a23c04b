package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.common.model.vo.Book

/**
 *
 * @param books 待导入编辑的图书信息
 *
 *
 *
 * */
data class OpenImport(
    val books: List<Book>
)
