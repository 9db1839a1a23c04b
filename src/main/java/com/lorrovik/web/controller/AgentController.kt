/*
 * Serves the agent-facing HTTP endpoints: three downloads that stream a file (a built skill zip,
 * an export found by ticket id, a cached media item) and a JSON gateway that validates, parses and
 * runs a request. Each handler calls Wwwwwwwwwwwwwwwwwwwwwwwwww_2.setNoStore on the response, then
 * returns either a StreamBody or an AgentGatewayResponse serialized with toJson. On failure the
 * handler returns an error JSON, with the HTTP status taken from AgentGatewayException or set to
 * 500 where it catches everything. Blocking work runs inside runBlocking on IoDispatcher, so the
 * calling server thread waits for it.
 */
package com.lorrovik.web.controller

import android.content.Context
import com.yanzhenjie.andserver.framework.body.StreamBody
import com.lorrovik.web.model.agent.AgentGatewayException
import com.lorrovik.web.model.agent.AgentGatewayResponse
import com.lorrovik.web.service.AgentGatewayRequestParser
import com.lorrovik.web.service.ImageCacheLoader
import com.lorrovik.web.service.GatewayCall
import com.lorrovik.web.service.AgentQuotaManager
import com.lorrovik.web.service.parseAgentRequest
import com.lorrovik.web.service.SkillPackageBuilder
import com.yanzhenjie.andserver.util.MediaType
import dispatch.IoDispatcher
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.FileInputStream
import java.net.URLEncoder

internal class AgentController {

    companion object {
        /**
         * The limit is in UTF-8 bytes, not characters: 64 * 1024 = 65,536.
         */
        private const val MAX_GATEWAY_BODY_BYTES = 64 * 1024
    }

    /**
     * 下载纸间 Skill 安装包。
     */
    fun downloadSkill(context: Context, response: HttpResponse): Any {
        // Any Throwable, whether building the zip or opening it, becomes status 500 and a JSON
        // error with a fresh random request id, so the reply is either the zip stream or that
        // JSON.
        return try {
            val appContext = context.applicationContext
            val skillPackage = SkillPackageBuilder.buildSkillZip(appContext)
            response.addHeader(
                "Content-Disposition",
                "attachment; filename=\"solnoro-reading.zip\""
            )
            Wwwwwwwwwwwwwwwwwwwwwwwwww_2.setNoStore(response)
            StreamBody(FileInputStream(skillPackage), MediaType.parseMediaType("application/zip"))
        } catch (e: Throwable) {
            response.setStatus(500)
            AgentGatewayResponse<Nothing>(requestId = java.util.UUID.randomUUID().toString(), errcode = 50001, errmsg = "纸间 Skill 安装包生成失败").toJson()
        }
    }

    /**
     * 按网关导出票据下载导出文件。
     */
    fun downloadExport(context: Context, ticketId: String, response: HttpResponse): Any {
        // Only AgentGatewayException is caught here; any other exception from the lookup, the
        // header or opening the file propagates to the caller.
        return try {
            val exportFile = AgentGatewayRequestParser.getExportFile(context.applicationContext, ticketId)
            response.addHeader(
                "Content-Disposition",
                "attachment; filename*=UTF-8''${URLEncoder.encode(exportFile.fileName, "UTF-8").replace("+", "%20")}"
            )
            Wwwwwwwwwwwwwwwwwwwwwwwwww_2.setNoStore(response)
            StreamBody(FileInputStream(exportFile.file), MediaType.parseMediaType(exportFile.contentType))
        } catch (exception: AgentGatewayException) {
            response.setStatus(exception.httpStatus)
            AgentGatewayResponse<Nothing>(
                requestId = java.util.UUID.randomUUID().toString(),
                errcode = exception.errorCode,
                errmsg = exception.message
            ).toJson()
        }
    }

    /**
     * 按媒体 ID 下载媒体文件。
     */
    fun downloadMedia(context: Context, mediaId: String, response: HttpResponse): Any {
        // As in downloadExport, only AgentGatewayException is turned into an error reply.
        return try {
            val appContext = context.applicationContext
            // load() runs inside runBlocking on IoDispatcher, and this thread waits for its result
            // before building the body.
            val mediaFile = runBlocking(IoDispatcher) {
                ImageCacheLoader(mediaId, appContext).load()
            }
            Wwwwwwwwwwwwwwwwwwwwwwwwww_2.setNoStore(response)
            // The length passed to StreamBody is the file's size on disk when the body is built.
            StreamBody(
                FileInputStream(mediaFile.file),
                false,
                mediaFile.file.length(),
                MediaType.parseMediaType(mediaFile.mimeType)
            )
        } catch (exception: AgentGatewayException) {
            response.setStatus(exception.httpStatus)
            AgentGatewayResponse<Nothing>(
                requestId = java.util.UUID.randomUUID().toString(),
                errcode = exception.errorCode,
                errmsg = exception.message
            ).toJson()
        }
    }

    /**
     * 处理纸间 Skill 的统一网关入口。
     *
     * HTTP 层只负责协议包装，业务处理在 [IoDispatcher] 上阻塞执行。
     */
    fun gateway(
        context: Context,
        request: HttpRequest,
        requestBody: String,
        response: HttpResponse
    ): String {
        // The id is created before anything can fail, so the success reply and both error replies
        // carry the same id.
        val requestId = java.util.UUID.randomUUID().toString()
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2.setNoStore(response)
        return try {
            // Validation runs before parsing, so a wrong content type or an oversized body is
            // rejected before parseAgentRequest sees it.
            validateGatewayRequest(
                request.getHeader("Content-Type"),
                requestBody
            )
            val gatewayRequest = parseAgentRequest(requestBody)
            val appContext = context.applicationContext
            kotlinx.coroutines.runBlocking(dispatch.IoDispatcher) {
                // The GatewayCall object is invoked as a function, and its result is serialized
                // with toJson after runBlocking returns.
                GatewayCall(appContext, gatewayRequest, requestId)()
            }.toJson()
        } catch (exception: AgentGatewayException) {
            response.setStatus(exception.httpStatus)
            AgentGatewayResponse<Nothing>(
                requestId = requestId,
                errcode = exception.errorCode,
                errmsg = exception.message,
                quota = runCatching { AgentQuotaManager.getQuota(context) }.getOrNull(),
                membershipInfo = exception.membershipInfo,
                upgradeInfo = exception.upgradeInfo
            ).toJson()
        } catch (e: Throwable) {
            // Any other throwable, including a non-gateway exception from parsing, becomes a
            // generic 500 with code 50001.
            response.setStatus(500)
            AgentGatewayResponse<Nothing>(
                requestId = requestId,
                errcode = 50001,
                errmsg = "纸间处理请求时发生错误"
            ).toJson()
        }
    }

    /**
     * 在解析前校验网关请求：Content-Type 必须是 application/json，
     * 正文按 UTF-8 编码后不能超过 64 KiB。
     */
    private fun validateGatewayRequest(contentType: String?, bodyText: String) {
        // Parameters and spaces are dropped: "Application/JSON; charset=utf-8" becomes
        // "Application/JSON", which passes the case-insensitive check; a missing header becomes ""
        // and fails with 415.
        val normalizedType = contentType
            ?.substringBefore(';')
            ?.trim()
            .orEmpty()
        if (!normalizedType.equals("application/json", ignoreCase = true)) {
            throw AgentGatewayException(
                errorCode = 40001,
                message = "请求必须使用 application/json",
                httpStatus = 415
            )
        }
        // Size counts encoded bytes: 30,000 CJK characters encode to 90,000 bytes, above 65,536,
        // so they get 413 even though the string length is under the limit.
        if (bodyText.toByteArray(Charsets.UTF_8).size > MAX_GATEWAY_BODY_BYTES) {
            throw AgentGatewayException(
                errorCode = 40001,
                message = "请求正文不能超过 64 KiB",
                httpStatus = 413
            )
        }
    }
}
