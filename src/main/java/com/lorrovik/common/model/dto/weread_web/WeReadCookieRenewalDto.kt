/*
 * Models a cookie-renewal response whose succ flag decides success, while errCode and errMsg also
 * accept lower-case keys.
 */
package com.lorrovik.common.model.dto.weread_web

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WeReadCookieRenewalDto(
    @SerializedName("succ")
    val succ: Int = 0,
    @SerializedName(value = "errCode", alternate = ["errcode"])
    val errCode: Int = 0,
    @SerializedName(value = "errMsg", alternate = ["errmsg"])
    val errMsg: String = "",
    val errLog: String = ""
) {
    /**
     * Only succ equal to 1 counts; a response lacking succ keeps the default 0 and reads as
     * failure.
     */
    fun isSuccess(): Boolean {
        return succ == 1
    }
}
