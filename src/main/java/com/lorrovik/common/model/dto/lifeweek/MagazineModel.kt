package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

/**
 * @desc : LifeWeek 杂志分页数据
 */
@GsonContract
data class MagazineModel(
    val commentTotalNum: Int,
    val contentNewNum: Int,
    val currPage: Int,
    val limitSql: String,
    val list: List<MagazineInfo>,
    val rowsPerPage: Int,
    val totalPage: Int,
    val totalRowCount: Int
)
