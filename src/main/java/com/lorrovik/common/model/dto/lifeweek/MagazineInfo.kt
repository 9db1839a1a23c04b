package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

/**
 * @desc : LifeWeek 杂志内容dto
 */
@GsonContract
data class MagazineInfo(
    val commentCount: Int,
    val huaXianCount: Int,
    val id: Int,
    val pic: String,
    val speedRedCount: Int,
    val subTitle: String,
    val title: String,
    val type: Int
)
