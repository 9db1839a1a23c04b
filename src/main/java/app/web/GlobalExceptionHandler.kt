/*
 * Turns any throwable raised while handling a request into an error response. It first unwraps the
 * cause chain to its deepest throwable. Then it branches on the request path. Paths under
 * /api/agent/ get an AgentGatewayResponse with a real HTTP status and a fresh random request id,
 * and the method returns early. All other paths get CORS headers echoed from the request, plus an
 * ApiResponse error sent with status 200, so the error travels only in its code and message.
 */
package app.web

import app.error2.CodedException
import com.google.gson.JsonParseException
import com.yanzhenjie.andserver.error.HttpException
import com.yanzhenjie.andserver.error.MaxUploadSizeExceededException
import com.yanzhenjie.andserver.framework.ExceptionResolver
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.model.agent.AgentGatewayResponse
import java.util.UUID

/**
 * 全局异常处理器
 *
 * 捕获业务异常和非预期异常，返回统一的 ApiResponse 错误格式。
 * 自动解包异常链，提取真正的业务异常。
 * 根据请求路径区分 Agent 请求，返回纸间标准响应格式。
 */
class GlobalExceptionHandler : ExceptionResolver {

    override fun onResolve(
        request: HttpRequest,
        response: HttpResponse,
        e: Throwable,
    ) {
        // 解包异常链，找到真正的根因
        var actualException = e
        // Follows cause links to the deepest one; the identity check stops on a throwable whose
        // cause is itself, which would otherwise loop forever.
        while (actualException.cause != null && actualException.cause !== actualException) {
            actualException = actualException.cause!!
        }
        val path = request.path
        // A null path counts as non-agent; "/api/agent/chat" matches, but "/api/agent" without the
        // trailing slash does not.
        if (path?.startsWith("/api/agent/") == true) {
            val agentError = when (actualException) {
                is JsonParseException -> AgentError(
                    40001,
                    400,
                    "请求体 JSON 格式错误"
                )

                is IllegalArgumentException -> AgentError(
                    40001,
                    400,
                    actualException.message ?: "参数校验失败"
                )

                is HttpException -> when (actualException.statusCode) {
                    // These client-side statuses keep their own HTTP status in the response but
                    // all share errcode 40001.
                    400,
                    415,
                    413,
                    405,
                    406 -> AgentError(
                        40001,
                        actualException.statusCode,
                        actualException.message ?: "请求参数不正确"
                    )

                    // The message is fixed and ignores the exception text, so every agent 403 is
                    // reported as agent access not being enabled.
                    403 -> AgentError(
                        40301,
                        403,
                        "纸间的 Agent 访问尚未开启，请先在 Skills 页面开启"
                    )

                    404 -> AgentError(
                        40002,
                        404,
                        actualException.message ?: "资源不存在"
                    )

                    else -> AgentError(
                        50001,
                        500,
                        "纸间处理请求时发生错误"
                    )
                }

                else -> AgentError(
                    50001,
                    500,
                    "纸间处理请求时发生错误"
                )
            }
            // Unmatched exceptions end up here as 500 with a generic message, so no exception text
            // leaks to agent callers.
            response.setStatus(agentError.httpStatus)
            response.setBody(
                AgentGatewayResponse<Any>(
                    errcode = agentError.code,
                    errmsg = agentError.message,
                    requestId = UUID.randomUUID().toString()
                ).toJsonBody()
            )
            // Returning here means agent errors never receive the CORS headers added below.
            return
        }

        // A missing or blank Origin becomes an empty string and skips the CORS block.
        val origin = request.getHeader("Origin")?.trim().orEmpty()
        val hasCorsOrigin = origin.isNotEmpty()
        if (hasCorsOrigin) {
            // Echoes the preflight's requested header list when present and non-blank, otherwise
            // falls back to a fixed list.
            val requestedHeaders = request.getHeader("Access-Control-Request-Headers")
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: "X-SolnoRo-Access-Code, Content-Type, Accept"
            val requestedMethod = request.getHeader("Access-Control-Request-Method")
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: "GET, POST, PUT, DELETE, PATCH, OPTIONS"
            // The exact origin is echoed rather than "*" because CORS forbids a wildcard origin
            // when credentials are allowed.
            response.addHeader("Access-Control-Allow-Origin", origin)
            response.addHeader("Access-Control-Allow-Credentials", "true")
            response.addHeader("Access-Control-Allow-Headers", requestedHeaders)
            response.addHeader("Access-Control-Allow-Methods", requestedMethod)
            // The allowed origin differs per request, so caches must key responses on Origin.
            response.addHeader("Vary", "Origin")
        }

        val (code, message) = when {
            // Both the wrapper and the root cause are checked, because the cancel check may match
            // the outer throwable even when the unwrapped cause does not.
            StringUtils.isCancelRequestException(e) -> 50001 to "请求已取消"
            StringUtils.isCancelRequestException(actualException) -> 50001 to "请求已取消"
            actualException is CodedException -> actualException.code to (actualException.message
                ?: "请求处理失败")

            actualException is JsonParseException -> 40001 to "请求体 JSON 格式错误"
            actualException is IllegalArgumentException -> 40001 to (actualException.message
                ?: "参数校验失败")

            // when takes the first matching branch, so this message wins over the HttpException
            // branch for any throwable matching both.
            actualException is MaxUploadSizeExceededException -> 40001 to "上传文件过大，单文件不能超过 10MB"
            actualException is HttpException -> {
                when (actualException.statusCode) {
                    400 -> 40001 to (actualException.message ?: "请求处理失败")
                    // 401 and 403 collapse into the same code 40005.
                    401 -> 40005 to (actualException.message ?: "请求处理失败")
                    403 -> 40005 to (actualException.message ?: "请求处理失败")
                    404 -> 40002 to (actualException.message ?: "请求处理失败")
                    413 -> 40001 to "上传文件过大，单文件不能超过 10MB"
                    405 -> 40001 to (actualException.message
                        ?: "请求处理失败")

                    406 -> 40001 to (actualException.message
                        ?: "请求处理失败")

                    415 -> 40001 to (actualException.message
                        ?: "请求处理失败")

                    else -> 50001 to (actualException.message ?: "请求处理失败")
                }
            }

            else -> 50001 to "服务器内部错误"
        }
        // Non-agent errors always use HTTP 200; clients must read the failure from the body's
        // code.
        response.setStatus(200)
        response.setBody(ApiResponse.error(code, message).toJsonBody())
    }
}
