/*
 * Common error fields that Gson fills for every reading-web response, accepting either
 * capitalisation of the error keys.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * 微信读书API接口父类
 */
@GsonContract
open class BaseWereadDto {
    // 接口不一致, 定义两个
    @SerializedName(value = "errCode", alternate = ["errcode"])
    var errCode: Int = 0

    @SerializedName(value = "errMsg",alternate = ["errmsg"])
    var errMsg: String = ""

    var errLog: String = ""

    var info: String = ""

    /**
     * Has no backing field, so it is not serialized; an absent errCode stays 0 and reads as
     * success.
     */
    val isSuccess: Boolean
        get() = errCode == 0

}
