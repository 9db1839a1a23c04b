package com.lorrovik.web.model.agent

import com.google.gson.Gson
import com.lorrovik.common.serialization.GsonContract
import http.JsonRequestBody
import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
data class AgentGatewayResponse<T>(
    val errcode: Int,
    val errmsg: String,
    val data: T? = null,
    @JsonFieldName("request_id")
    val requestId: String,
    val quota: AgentQuotaDto? = null,
    @JsonFieldName("membership_info")
    val membershipInfo: AgentMembershipInfoDto? = null,
    @JsonFieldName("upgrade_info")
    val upgradeInfo: AgentUpgradeInfoDto? = null,
) {
    /**
     * A default Gson leaves null fields out, so a missing data, quota or info object writes no
     * key. data is written by its runtime type.
     */
    fun toJson(): String = Gson().toJson(this)

    fun toJsonBody(): JsonRequestBody = JsonRequestBody(toJson())
}
