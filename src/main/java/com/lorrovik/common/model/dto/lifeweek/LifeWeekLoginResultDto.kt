/*
 * Carries a login response: a user info model, plus a result code, a result message and a success
 * flag.
 */
package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class LifeWeekLoginResultDto(val model: LifeWeekUserInfoModel,
                                  val resultCode: String,
                                  val resultMsg: String,
                                  val success: Boolean)
