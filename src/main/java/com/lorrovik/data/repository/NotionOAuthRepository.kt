/*
 * Calls a remote OAuth broker for Notion through five suspend operations: start, redeem,
 * acknowledge, refresh and revoke. Each one builds a small JSONObject and passes it to
 * postEncryptedJson with a hex-encoded path. postEncryptedJson decodes that path and prepends a
 * base string that it decodes the same way. It then posts the body through the shared service and
 * wraps the reply in a BrokerResponse. Each caller invokes throwIfError on the reply before
 * reading any field.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.notion.auth.TokenBundle
import app.network2.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.decodeBase64
import org.json.JSONException
import org.json.JSONObject
import app.remote.NotionFileApi
import java.nio.charset.Charset

/**
 * 负责 Notion OAuth broker 端点访问，客户端只发送和解析 JSON 字段。
 */
class NotionOAuthRepository(context: Application) : NotionOAuthBroker {

    /**
     * Obtained from the AppUtils singleton getter, and shared by every request this class makes.
     */
    private val notionOAuthBrokerService: NotionFileApi = AppUtils.getNotionOAuthBrokerServiceSingleton(context)

    /**
     * getNonEmptyString throws JSONException when a field is absent and IllegalArgumentException
     * when it is blank, while expiresAt falls back to 0 when missing.
     */
    @Throws(RepositoryException::class, JSONException::class)
    suspend fun startExchange(deliveryChallenge: String): NotionOAuthStartResult {
        val request = JSONObject()
            .put("deliveryChallenge", deliveryChallenge)
        val response = postEncryptedJson("595842704c325a79623235304c3359784c32357664476c7662693976595856306143397a6447467964413d3d", request)
        response.throwIfError()
        val data = response.json
        return NotionOAuthStartResult(
            exchangeId = data.getNonEmptyString("exchangeId"),
            authorizationUrl = data.getNonEmptyString("authorizationUrl"),
            expiresAt = data.optLong("expiresAt")
        )
    }

    @Throws(RepositoryException::class, JSONException::class)
    suspend fun redeemExchange(exchangeId: String, deliverySecret: String): NotionOAuthRedeemResult {
        val request = JSONObject()
            .put("exchangeId", exchangeId)
            .put("deliverySecret", deliverySecret)
        val response = postEncryptedJson("595842704c325a79623235304c3359784c32357664476c766269397659585630614339795a57526c5a57303d", request)
        response.throwIfError()
        val data = response.json
        val exchangeStatus = data.optString("exchangeStatus")
        // Only these two statuses build a token, so a missing status, which optString reads as "",
        // yields null. Inside the token, the four required fields must be non-blank, and
        // workspaceName and workspaceIcon default to "".
        val token = if (exchangeStatus == "ready" || exchangeStatus == "delivered") {
            TokenBundle(
                accessToken = data.getNonEmptyString("accessToken"),
                refreshToken = data.getNonEmptyString("refreshToken"),
                botId = data.getNonEmptyString("botId"),
                workspaceId = data.getNonEmptyString("workspaceId"),
                workspaceName = data.optString("workspaceName"),
                workspaceIcon = data.optString("workspaceIcon")
            )
        } else {
            null
        }
        return NotionOAuthRedeemResult(
            status = exchangeStatus,
            errorCode = data.optString("errorCode"),
            tokenBundle = token
        )
    }

    /**
     * Sends the same exchangeId and deliverySecret pair as redeemExchange and discards the reply
     * once throwIfError has run.
     */
    @Throws(RepositoryException::class, JSONException::class)
    suspend fun acknowledgeExchange(exchangeId: String, deliverySecret: String) {
        val request = JSONObject()
            .put("exchangeId", exchangeId)
            .put("deliverySecret", deliverySecret)
        postEncryptedJson("595842704c325a79623235304c3359784c32357664476c766269397659585630614339685932733d", request).throwIfError()
    }

    /**
     * Returns the reply's exchangeStatus, or "" when the field is absent.
     */
    @Throws(RepositoryException::class, JSONException::class)
    suspend fun refreshExchangeStatus(
        refreshRequestId: String,
        refreshToken: String,
        deliveryChallenge: String
    ): String {
        val request = JSONObject()
            .put("refreshRequestId", refreshRequestId)
            .put("refreshToken", refreshToken)
            .put("deliveryChallenge", deliveryChallenge)
        val response = postEncryptedJson("595842704c325a79623235304c3359784c32357664476c766269397659585630614339795a575a795a584e6f", request)
        response.throwIfError()
        return response.json.optString("exchangeStatus")
    }

    /**
     * Only the access token is sent, and no reply field is read.
     */
    @Throws(RepositoryException::class, JSONException::class)
    suspend fun revokeToken(accessToken: String) {
        val request = JSONObject()
            .put("accessToken", accessToken)
        postEncryptedJson("595842704c325a79623235304c3359784c32357664476c766269397659585630614339795a585a766132553d", request).throwIfError()
    }

    /**
     * 将请求 JSON 发送到地址经十六进制与 Base64 编码的 broker 端点，并解析返回的 JSON。
     */
    @Throws(JSONException::class)
    suspend fun postEncryptedJson(path: String, request: JSONObject): BrokerResponse {
        // Decoded in two steps, hex to text and then Base64 to text, and the result becomes the
        // prefix of the URL.
        val brokerPublicKey = "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d"
            .hexToString()
            .base64ToString()
        val endpointPath = path.hexToString().base64ToString()
        val response = notionOAuthBrokerService.fetchBlockChildren(
            "$brokerPublicKey$endpointPath",
            request.toString().toRequestBody(JSON_MEDIA_TYPE)
        )
        // Any body that is not a JSON object makes JSONObject throw JSONException, and a missing
        // code becomes -1.
        val data = JSONObject(response.string())
        return BrokerResponse(
            code = data.optInt("code", -1),
            message = data.optString("message"),
            json = data
        )
    }

    @Throws(JSONException::class)
    fun JSONObject.getNonEmptyString(name: String): String {
        val value = getString(name)
        // A value such as "  " passes getString but fails here with IllegalArgumentException
        // rather than JSONException.
        require(value.isNotBlank())
        return value
    }

    // 每两个十六进制字符还原为一个字节，再按 UTF-8 解码
    private fun String.hexToString(): String {
        // Each pair of characters forms one byte, high digit first. For example, "4142" gives
        // bytes 0x41 and 0x42, which decode to "AB".
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
        }
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * decodeBase64 returns null for invalid input, so the !! throws NullPointerException. The
     * decoded bytes are read with the platform default charset.
     */
    private fun String.base64ToString(): String =
        String(decodeBase64()!!.toByteArray(), Charset.defaultCharset())

    private companion object {
        // Created once and attached to every request body.
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}
