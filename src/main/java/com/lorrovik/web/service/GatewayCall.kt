/*
 * Runs one agent gateway call. It takes a snapshot of the config generation and checks the agent
 * is enabled. It rejects skill versions outside 1.0.0 to 1.1.0 and reserves quota for counted
 * APIs. Then it dispatches, rechecks enablement, commits the quota and builds a success response.
 * Every failure goes through apiFail, which releases any reservation and always throws an
 * AgentGatewayException.
 */
package com.lorrovik.web.service

import android.content.Context
import com.lorrovik.web.dto.agent.AgentGatewayRequest
import com.lorrovik.web.model.agent.AgentGatewayException
import com.lorrovik.web.model.agent.AgentGatewayResponse
import com.lorrovik.web.model.agent.AgentUpgradeInfoDto

class GatewayCall(
    private val context: Context,
    private val request: AgentGatewayRequest,
    private val requestId: String,
) {
    suspend operator fun invoke(): AgentGatewayResponse<Any?> {
        // The generation is read once, and every later check is made against this same snapshot,
        // so a config change during the call is caught on recheck.
        val configGeneration = AgentSkillManager.currentGeneration()
        AgentApiDispatcher.checkAgentEnabled(context, configGeneration)
        // Compares triples field by field, first to third: (1,0,5) against (1,1,0) stops at 0 < 1,
        // so apiAtLeast gives false.
        val apiAtLeast: (Triple<Int, Int, Int>, Triple<Int, Int, Int>) -> Boolean = { leftParts, rightParts ->
            compareValuesBy(leftParts, rightParts, { it.first }, { it.second }, { it.third }) >= 0
        }
        val apiAtMost: (Triple<Int, Int, Int>, Triple<Int, Int, Int>) -> Boolean = { leftParts, rightParts ->
            compareValuesBy(leftParts, rightParts, { it.first }, { it.second }, { it.third }) <= 0
        }
        // Returns Nothing, so it always throws. The reservation is released first, and it may be
        // null.
        val apiFail: (Throwable, AgentQuotaReservation?) -> Nothing = { error, reservation ->
            AgentQuotaManager.releaseQuota(context, reservation)
            when (error) {
                is AgentGatewayException -> {
                    // A gateway error other than 40301 is replaced by 40301/403 once the agent is
                    // no longer enabled for the snapshot generation. Otherwise the original error
                    // is rethrown.
                    if (error.errorCode != 40301 && !AgentSkillManager.isEnabledForVersion(context, configGeneration)) {
                        throw AgentGatewayException(errorCode = 40301, message = "Agent 访问已关闭", httpStatus = 403)
                    }
                    throw error
                }

                is IllegalArgumentException -> {
                    // The enablement check runs first, so a disabled agent takes precedence over
                    // the bad-request error.
                    AgentApiDispatcher.checkAgentEnabled(context, configGeneration)
                    AgentApiDispatcher.throwBadRequest(error.message ?: "请求参数不正确")
                }

                else -> {
                    // 中文注释：内部处理失败统一按服务端错误返回，不透出原始异常信息。
                    AgentApiDispatcher.checkAgentEnabled(context, configGeneration)
                    throw AgentGatewayException(
                        errorCode = 50001,
                        message = "纸间处理请求时发生错误",
                        httpStatus = 500
                    )
                }
            }
        }

        val skillVersion = request.skillVersion
        val normalizedSkillVersion = VersionParser.parseVersion(skillVersion)
        // The `!!` relies on the parser accepting these literal strings.
        val minRequiredVersion = VersionParser.parseVersion("1.0.0")!!
        val hardMaxVersion = VersionParser.parseVersion("1.1.0")!!
        // "1.0.3" becomes (1,0,3): its first part matches, it is at least 1.0.0 and at most 1.1.0,
        // so it is accepted. "1.2.0" fails apiAtMost, and an unparsable version fails the null
        // check.
        val inSupportedRange =
            normalizedSkillVersion != null &&
                normalizedSkillVersion.first.toInt() == hardMaxVersion.first.toInt() &&
                apiAtLeast(normalizedSkillVersion, minRequiredVersion) &&
                apiAtMost(normalizedSkillVersion, hardMaxVersion)

        if (!inSupportedRange) {
            val upgradeInfo = AgentUpgradeInfoDto(
                currentVersion = skillVersion.ifBlank { "unknown" },
                minimumVersion = "1.0.0",
                downloadUrl = "/skills/solnoro-reading.zip"
            )
            throw AgentGatewayException(
                errorCode = 42601,
                message = "当前纸间 Skill 版本不兼容，请升级后重试",
                httpStatus = 426,
                upgradeInfo = upgradeInfo
            )
        }

        val descriptor = AgentApiCatalog.apisByName[request.apiName]
        // An API name missing from the catalog counts against quota by default.
        val countsQuota = descriptor?.countsQuota ?: true
        // This is a var so the catch can release it. If reserveQuota itself throws, it stays null.
        var reservation: AgentQuotaReservation? = null
        val data: Any? = try {
            // 中文注释：计数型接口在业务执行前预留额度；失败时释放同一份预留。
            if (countsQuota) {
                reservation = AgentQuotaManager.reserveQuota(context)
            }
            AgentApiDispatcher.dispatch(context, request, configGeneration)
        } catch (error: Throwable) {
            apiFail(error, reservation)
        }

        try {
            // 中文注释：提交额度前再次确认当前配置版本仍然有效。
            AgentApiDispatcher.checkAgentEnabled(context, configGeneration)
            // Quota is committed only after a successful dispatch and a passing recheck. Otherwise
            // the reservation is released.
            AgentQuotaManager.commitQuota(context, reservation)
        } catch (error: Throwable) {
            apiFail(error, reservation)
        }
        return try {
            AgentGatewayResponse(
                errcode = 0,
                errmsg = "success",
                data = data,
                requestId = requestId,
                quota = AgentQuotaManager.getQuota(context)
            )
        } catch (error: Throwable) {
            // Null is passed because the quota is already committed, so there is nothing to
            // release.
            apiFail(error, null)
        }
    }
}
