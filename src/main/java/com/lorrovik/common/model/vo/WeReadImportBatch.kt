package com.lorrovik.common.model.vo


/**
 * One numbered import batch covering book indices start to end.
 */
data class WeReadImportBatch(
        val no: Int,        //批次号
        val start: Int,     //开始索引
        val end: Int,       //结束索引
        val bookIds: List<*>,   //书籍 ID 集合
        val status: ImportStatus,     //导入状态
        val isEnable: Boolean  //是否启用
)
