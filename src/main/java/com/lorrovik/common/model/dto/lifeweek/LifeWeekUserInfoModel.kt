package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

/**
 * @desc : LifeWeek 用户信息
 */
@GsonContract
data class LifeWeekUserInfoModel(
    val phone: String,
    val registerTime: Long,
    val ticket: String,
    val uid: Int,
    val vip: Boolean,
    val vipLevel: Int,
    val vipValid: Boolean
)
