/*
 * Generic gateway reply envelope with error code, message and request id, plus an optional payload
 * and optional quota, membership and upgrade details, turned into JSON for AndServer responses.
 */
package com.lorrovik.web.model.agent

import com.google.gson.Gson
import com.lorrovik.common.serialization.GsonContract
import com.yanzhenjie.andserver.framework.body.JsonBody
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentGatewayResponse<T>(
    val errcode: Int,
    val errmsg: String,
    val data: T? = null,
    @SerializedName("request_id")
    val requestId: String,
    val quota: AgentQuotaDto? = null,
    @SerializedName("membership_info")
    val membershipInfo: AgentMembershipInfoDto? = null,
    @SerializedName("upgrade_info")
    val upgradeInfo: AgentUpgradeInfoDto? = null,
) {
    /**
     * Builds a fresh default Gson on each call, so null optional fields are left out of the JSON.
     */
    fun toJson(): String = Gson().toJson(this)

    fun toJsonBody(): JsonBody = JsonBody(toJson())
}
