/*
 * Runtime exception that carries a gateway error code and HTTP status, plus optional membership or
 * upgrade details, alongside its message.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class AgentGatewayException(
    val errorCode: Int,
    override val message: String,
    val httpStatus: Int,
    val membershipInfo: AgentMembershipInfoDto? = null,
    val upgradeInfo: AgentUpgradeInfoDto? = null,
) : RuntimeException(message)
