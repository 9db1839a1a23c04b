package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

/**
 * 「读个书」书摘查询返回DTO
 */
@GsonContract
data class LifeWeekMagazineNoteResultDto(
        val model: com.lorrovik.common.model.dto.lifeweek.MagazineNoteModel,
        val resultCode: String,
        val resultCodeBean: String,
        val resultMsg: String,
        val success: Boolean
)
