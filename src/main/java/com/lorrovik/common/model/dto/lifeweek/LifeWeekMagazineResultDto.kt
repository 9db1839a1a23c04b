package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

/**
 * 「读个书」杂志章节信息返回DTO
 */
@GsonContract
data class LifeWeekMagazineResultDto(
        val model: com.lorrovik.common.model.dto.lifeweek.MagazineModel,
        val resultCode: String,
        val resultCodeBean: String,
        val resultMsg: String,
        val success: Boolean
)
