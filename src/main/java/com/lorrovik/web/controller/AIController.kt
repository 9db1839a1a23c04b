/*
 * Forwards OpenAI-style chat completion requests to a language model endpoint, and reads and
 * writes the AI settings kept in PreferenceStore. chatCompletions checks the enable flag, provider
 * ID and API key from the store. It then lets ReviewUploadHelper.normalizeDeepSeekRequest produce
 * the outgoing body and the streaming choice, and posts to the chat URL built from
 * App.AI_BASE_URL. Streamed replies are copied by a background thread through a pipe into a
 * StreamBody, while other replies are read whole and returned as text. Failures set the HTTP
 * status and return an {"error":{...}} JSON from openAIErrorBody, and updateConfig saves only the
 * fields present before calling App.initAiClient.
 */
package com.lorrovik.web.controller

import com.google.gson.Gson
import com.lorrovik.web.dto.AIConfigUpdateRequestDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.AgentExportException
import com.lorrovik.web.service.ReviewUploadHelper
import com.lorrovik.web.util.JsonUtils
import com.yanzhenjie.andserver.util.MediaType
import reading2.SourceNames
import com.yanzhenjie.andserver.http.HttpResponse
import app.settings.PreferenceStore
import com.yanzhenjie.andserver.framework.body.StreamBody
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.net.HttpURLConnection
import java.net.URL
import com.lorrovik.App
import kotlin.concurrent.thread

/**
 * [AI 控制器]
 *
 * 提供 OpenAI 兼容的 API 代理和 AI 配置管理。
 * chatCompletions 时从 PreferenceStore 读取 apiKey 转发到 LLM Provider。
 * 流式模式返回流式响应体，非流式模式返回一次性响应体。
 */
class AIController {

    /**
     * Used by openAIErrorBody, which is also called from the streaming copy thread's catch block.
     */
    private val gson = Gson()

    /** 供应商 ID → 基础 URL 映射 */
    private val providerBaseUrls = mapOf(
        0 to "https://api.deepseek.com",
        1 to "https://api.siliconflow.cn"
    )

    /**
     * OpenAI 兼容聊天代理接口。
     *
     * 从 PreferenceStore 读取当前选择供应商的 apiKey，转发到 LLM Provider。
     * 根据构建出的请求决定返回流式还是一次性响应。
     *
     * @param body OpenAI 兼容的 chat completion 请求体 JSON
     * @param response HTTP 响应（用于设置状态码）
     * @return 流式模式返回 StreamBody，非流式返回 JSON 字符串
     */
    fun chatCompletions(body: String, response: HttpResponse): Any {
        // The store is read fresh on each call, so values saved by updateConfig apply to the next
        // request. setting() throws IllegalStateException when DatabaseProvider.context is null,
        // and nothing in this method catches it.
        val setting = setting()
        if (!setting.LLMIsEnable) {
            response.status = 403
            return openAIErrorBody("AI 功能已关闭")
        }

        val providerId = setting.LLMClient
        // Only IDs 0 and 1 are keys of providerBaseUrls, so any other stored LLMClient value stops
        // here with status 400.
        val baseUrl = providerBaseUrls[providerId]
            ?: run {
                response.status = 400
                return openAIErrorBody("未知的 AI 服务商")
            }

        // The else branch yields an empty key, which the blank check below turns into a 400.
        val apiKey = when (providerId) {
            0 -> setting.getDeepSeekAPIKey()
            1 -> setting.siliconFlowAPIKey
            else -> ""
        }

        // A key made only of whitespace counts as missing.
        if (apiKey.isBlank()) {
            response.status = 400
            return openAIErrorBody("API Key 未配置")
        }

        // The pair's first value is the body to send and its second value decides streaming. An
        // AgentExportException becomes a 400 with its own message, or with the fallback text if it
        // has none.
        val requestPayload = try {
            ReviewUploadHelper.normalizeDeepSeekRequest(providerId, body)
        } catch (e: AgentExportException) {
            response.status = 400
            return openAIErrorBody(e.message ?: "DeepSeek 请求配置无效", "invalid_request_error")
        }

        // the provider's server is reached through the chat server setting (App.AI_BASE_URL), as the app's own client
        val targetUrl = "${App.serverUrl(App.AI_BASE_URL, "").trimEnd('/')}/v1/chat/completions"

        // Streaming branch. The connection is kept in clientConnection so that both the copy
        // thread and the outer catch can disconnect it.
        return if (requestPayload.second) {
            // ---- 流式响应 ----
            var clientConnection: HttpURLConnection? = null
            try {
                val connection = URL(targetUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Authorization", "Bearer $apiKey")
                connection.setRequestProperty("Accept", "text/event-stream")
                // The connection waits up to 30 s to connect and up to 120 s for each read, and
                // that read limit also applies to every read in the copy thread below.
                connection.connectTimeout = 30000
                connection.readTimeout = 120000
                connection.doOutput = true
                clientConnection = connection

                val requestBody = requestPayload.first
                // Closing the output stream through use finishes sending the request body before
                // the response code is read.
                connection.outputStream.use { os ->
                    os.write(requestBody.toByteArray(Charsets.UTF_8))
                }

                // responseCode blocks until the reply headers arrive. A non-2xx status is passed
                // through with the upstream error body, and in that case no pipe or thread is
                // created.
                val statusCode = connection.responseCode
                if (statusCode !in 200..299) {
                    response.status = statusCode
                    return readUpstreamErrorBody(connection, statusCode)
                }

                // The pipe lets this method return a StreamBody at once while the thread keeps
                // writing. The reader side has an 8192-byte buffer, so the writer blocks whenever
                // the client falls that far behind.
                val output = PipedOutputStream()
                val input = PipedInputStream(output, 8192)
                // 后台线程把上游响应写入管道，失败时补发一条 SSE 错误事件
                thread {
                    try {
                        clientConnection!!.inputStream.use { upstream ->
                            val buffer = ByteArray(4096)
                            var bytesRead = 0
                            // Flushing after every chunk wakes the pipe's reader, so events reach
                            // the client as they arrive rather than only when the buffer fills.
                            while (upstream.read(buffer).also { bytesRead = it } != -1) {
                                output.write(buffer, 0, bytesRead)
                                output.flush()
                            }
                        }
                    } catch (e: Exception) {
                        // When copying fails partway, the client receives one SSE data event
                        // holding a proxy_error JSON followed by "data: [DONE]", so an
                        // OpenAI-style stream reader can end normally. Any error while writing
                        // that notice is ignored.
                        try {
                            val payload = buildString {
                                append("data: ")
                                append(openAIErrorBody(
                                    message = e.message ?: "Proxy stream failed",
                                    type = "proxy_error"
                                ))
                                append("\n\n")
                                append("data: [DONE]\n\n")
                            }
                            output.write(payload.toByteArray(Charsets.UTF_8))
                            output.flush()
                        } catch (_: Exception) {
                        }
                    } finally {
                        // This runs on both success and failure. Closing the writer gives the
                        // reader end-of-stream, which ends the HTTP response, and disconnect then
                        // releases the upstream connection.
                        try {
                            output.close()
                        } catch (_: Exception) {
                        }
                        clientConnection!!.disconnect()
                    }
                }

                StreamBody(input, MediaType.parseMediaType("text/event-stream"))
            } catch (e: Exception) {
                // Failures before the thread starts, such as connect errors, write errors or a
                // timeout while waiting for headers, become a 502.
                response.status = 502
                try {
                    clientConnection?.disconnect()
                } catch (_: Exception) {
                }
                openAIErrorBody(e.message ?: "代理请求失败", "proxy_error")
            }
        } else {
            // ---- 非流式响应 ----
            var connection: HttpURLConnection? = null
            // Non-streaming branch: the whole reply is read into one string.
            try {
                val conn = URL(targetUrl).openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Authorization", "Bearer $apiKey")
                conn.connectTimeout = 30000
                conn.readTimeout = 120000
                conn.doOutput = true
                connection = conn

                val requestBody = requestPayload.first
                conn.outputStream.use { os ->
                    os.write(requestBody.toByteArray(Charsets.UTF_8))
                }

                val statusCode = conn.responseCode
                // The upstream status is passed through unchanged for both success and error
                // replies.
                response.status = statusCode

                if (statusCode in 200..299) {
                    conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
                } else {
                    readUpstreamErrorBody(conn, statusCode)
                }
            } catch (e: Exception) {
                response.status = 502
                openAIErrorBody(e.message ?: "代理请求失败", "proxy_error")
            } finally {
                // readText has already finished before this finally block runs, so disconnecting
                // here never cuts off a body that is still being returned.
                connection?.disconnect()
            }
        }
    }

    /** 获取当前 AI 配置信息。 */
    fun getConfig(): String {
        val setting = setting()
        // The result holds the stored keys and models, the selectable model IDs from SourceNames,
        // and three system/user prompt pairs, all wrapped by ApiResponse.success. provider is the
        // numeric ID that chatCompletions looks up.
        return ApiResponse.success(
            mapOf(
                "isEnabled" to setting.LLMIsEnable,
                "provider" to setting.LLMClient,
                "deepSeek" to mapOf(
                    "apiKey" to setting.getDeepSeekAPIKey(),
                    "model" to setting.getDeepSeekModel()
                ),
                "siliconFlow" to mapOf(
                    "apiKey" to setting.siliconFlowAPIKey,
                    "model" to setting.siliconFlowModel
                ),
                "models" to mapOf(
                    "deepSeek" to SourceNames.deepSeekModelIds.toList(),
                    "siliconFlow" to SourceNames.aiModelIds.toList()
                ),
                "prompts" to mapOf(
                    "noteExplanation" to mapOf(
                        "system" to setting.noteExplanationSystemPrompt,
                        "user" to setting.noteExplanationUserPrompt
                    ),
                    "autoTag" to mapOf(
                        "system" to setting.getAutoTagSystemPrompt(""),
                        "user" to setting.getAutoTagUserPrompt("")
                    ),
                    "wordLookup" to mapOf(
                        "system" to setting.getWordLookupSystemPrompt(""),
                        "user" to setting.getWordLookupUserPrompt("")
                    )
                )
            )
        ).toJson()
    }

    /** 更新 AI 配置。 */
    fun updateConfig(body: String): String {
        // The parsed DTO shadows the raw parameter. Each field is nullable, and a null field
        // leaves its setting unchanged.
        val body = JsonUtils.fromJson(AIConfigUpdateRequestDto::class.java, body)

        // The model is checked before anything is written. A DeepSeek model that normalizes to
        // null rejects the whole request with 40001 and saves nothing, while an omitted model
        // skips the check.
        val normalizedDeepSeekModel = body.deepSeek?.model?.let {
            SourceNames.normalizeDeepSeekModel(it)
        }
        if (body.deepSeek?.model != null && normalizedDeepSeekModel == null) {
            return ApiResponse.error(40001, "不支持的 DeepSeek 模型").toJson()
        }

        // Settings are written one at a time, so if a later write throws, the earlier ones stay
        // saved and the reply is the generic 40001. Because this try also covers setting(), an
        // uninitialized context ends up here too.
        return try {
            val setting = setting()
            // The enable flag is stored as the string "ON" or "OFF".
            body.isEnabled?.let { setting.setLLMIsEnable(if (it) "ON" else "OFF") }
            // The stored ID is the one chatCompletions later looks up, and IDs other than 0 and 1
            // are saved here but rejected there with 400.
            body.provider?.let { setting.setLLMClient(it.toInt()) }

            body.deepSeek?.let { ds ->
                ds.apiKey?.let { setting.setDeepSeekAPIKey(it) }
                // The normalized model name is stored, not the raw one that was sent.
                normalizedDeepSeekModel?.let { setting.setDeepSeekModel(it) }
            }
            body.siliconFlow?.let { sf ->
                sf.apiKey?.let { setting.siliconFlowAPIKey = it }
                // The SiliconFlow model is saved as sent, without the normalization applied to the
                // DeepSeek model.
                sf.model?.let { setting.setSiliconFlowModel(it) }
            }
            body.prompts?.let { prompts ->
                prompts.noteExplanation?.let { explanation ->
                    explanation.system?.let { setting.noteExplanationSystemPrompt = it }
                    explanation.user?.let { setting.noteExplanationUserPrompt = it }
                }
                prompts.autoTag?.let { tag ->
                    tag.system?.let { setting.setAutoTagSystemPrompt(it) }
                    tag.user?.let { setting.setAutoTagUserPrompt(it) }
                }
                prompts.wordLookup?.let { lookup ->
                    lookup.system?.let { setting.setWordLookupSystemPrompt(it) }
                    lookup.user?.let { setting.setWordLookupUserPrompt(it) }
                }
            }
            // the client takes the saved key and provider, as the AI configuration's own save does
            App.initAiClient()
            // On success the reply carries null data.
            ApiResponse.success<Unit>(null).toJson()
        } catch (e: Exception) {
            ApiResponse.error(40001, "配置更新失败").toJson()
        }
    }

    private fun setting(): PreferenceStore {
        val context = provider.DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return PreferenceStore.getInstance(context)
    }

    /** 读取上游错误体；为空时返回统一格式的上游错误。 */
    private fun readUpstreamErrorBody(connection: HttpURLConnection, statusCode: Int): String {
        // errorStream can be null, and the body is trimmed. A missing or blank body becomes a
        // synthetic error; for example, a 429 reply with no body becomes message "Upstream error
        // (429)" with type upstream_error.
        val upstreamBody = connection.errorStream?.bufferedReader(Charsets.UTF_8)?.readText()?.trim()
        return if (upstreamBody.isNullOrBlank()) {
            openAIErrorBody(
                message = "Upstream error ($statusCode)",
                type = "upstream_error"
            )
        } else {
            upstreamBody
        }
    }

    /**
     * An example: openAIErrorBody("x") yields
     * {"error":{"message":"x","type":"invalid_request_error"}}, and code is added only when it is
     * non-blank.
     */
    private fun openAIErrorBody(
        message: String,
        type: String = "invalid_request_error",
        code: String? = null
    ): String {
        // buildMap keeps insertion order, so the JSON keys come out as message, type, and then
        // code.
        val error = buildMap {
            put("message", message)
            put("type", type)
            if (!code.isNullOrBlank()) {
                put("code", code)
            }
        }
        return gson.toJson(mapOf("error" to error))
    }
}
