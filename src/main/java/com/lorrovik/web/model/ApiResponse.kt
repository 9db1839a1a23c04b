/*
 * Wraps a status code, message and optional payload in one response envelope and serializes it
 * with the shared GsonProvider Gson. The factories build either a success envelope (code 200,
 * "success") or an error envelope. Both serializers report entry to MethodTracer before producing
 * JSON.
 */
package com.lorrovik.web.model

import com.lorrovik.common.serialization.GsonContract
import com.lorrovik.web.util.GsonProvider
import com.yanzhenjie.andserver.framework.body.JsonBody
import tracing.MethodTracer

@GsonContract
class ApiResponse<T>(
    val code: Int = 200,
    val msg: String = "success",
    val data: T? = null
) {

    fun toJson(): String {
        MethodTracer.onEnter(this, "ApiResponse.toJson")
        return GsonProvider.GSON.toJson(this)
    }

    /**
     * Produces the same JSON as toJson, wrapped in an AndServer JsonBody so a handler can return
     * it directly.
     */
    fun toJsonBody(): JsonBody {
        MethodTracer.onEnter(this, "ApiResponse.toJsonBody")
        return JsonBody(GsonProvider.GSON.toJson(this))
    }

    companion object {
        fun <T> success(data: T? = null): ApiResponse<T> {
            return ApiResponse(data = data)
        }

        /**
         * The error envelope carries no payload, so data stays null.
         */
        fun error(code: Int, msg: String): ApiResponse<Nothing> {
            return ApiResponse(code = code, msg = msg)
        }

    }
}
