/*
 * Guards the embedded web server's /api/v1/ endpoints with an access code sent in a request
 * header. onIntercept first lets through every request while MathUtils.sharedFlag is false, plus
 * OPTIONS preflights, non-API paths, the cover proxy and the access-auth settings endpoint. For
 * the rest it reads the on/off switch and the stored code from PreferenceStore. On a mismatch it
 * answers the request itself with CORS headers and an error body instead of passing it on.
 */
package app.web

import app.settings.PreferenceStore
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.http.HttpMethod
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import flags.MathUtils
import provider.DatabaseProvider
import com.lorrovik.web.model.ApiResponse

class AccessCodeInterceptor : HandlerInterceptor {

    override fun onIntercept(
        request: HttpRequest,
        response: HttpResponse,
        handler: RequestHandler,
    ): Boolean {
        // Returning false lets the request go on to its handler; preflights always pass, so
        // browsers can send the header on the real call.
        if (!MathUtils.sharedFlag || request.method == HttpMethod.OPTIONS) {
            return false
        }
        // A trailing slash is dropped, so "/api/v1/books/" is checked as "/api/v1/books"; a blank
        // path becomes "/", which is outside the API and passes.
        val requestPath = request.path.orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let { path -> if (path.endsWith("/")) path.dropLast(1) else path }
            ?: "/"
        // 资源类请求不受访问码限制，包含书籍封面图片代理接口
        if (!requestPath.startsWith("/api/v1/")
            || requestPath.startsWith("/api/v1/book-covers/proxy/")
            || requestPath == "/api/v1/settings/access-auth"
        ) {
            return false
        }
        val providedCode = request.getHeader("X-SolnoRo-Access-Code")
        val context = DatabaseProvider.appContext
            ?: throw IllegalStateException("DatabaseProvider not initialized")

        // Only enforced when the access code is switched on in the settings
        val isUnauthorized = if (PreferenceStore.getInstance(context).isDesktopWebAccessAuthEnabled()) {
            val currentContext = DatabaseProvider.appContext
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            val currentCode = PreferenceStore.getInstance(currentContext).getDesktopWebAccessAuthCode().trim()
            // Both sides are trimmed, so a header of " abc" matches a stored "abc ". A missing or
            // blank header is refused even when the stored code is blank.
            providedCode.isNullOrBlank() || providedCode.trim() != currentCode
        } else {
            false
        }
        if (isUnauthorized) {
            val origin = request.getHeader("Origin").orEmpty().trim()
            // CORS headers are added only for requests that carry an Origin, echoing it back so a
            // browser page can read the refusal.
            if (origin.isNotBlank()) {
                val requestHeaders = request.getHeader("Access-Control-Request-Headers")
                    .orEmpty()
                    .trim()
                    .ifBlank { "X-SolnoRo-Access-Code, Content-Type, Accept" }
                val requestMethod = request.getHeader("Access-Control-Request-Method")
                    .orEmpty()
                    .trim()
                    .ifBlank { "GET, POST, PUT, DELETE, PATCH, OPTIONS" }
                response.addHeader("Access-Control-Allow-Origin", origin)
                response.addHeader("Access-Control-Allow-Credentials", "true")
                response.addHeader("Access-Control-Allow-Headers", requestHeaders)
                response.addHeader("Access-Control-Allow-Methods", requestMethod)
                response.addHeader("Vary", "Origin")
            }
            // The status stays 200; the refusal is carried only by the error code in the JSON
            // body.
            response.setStatus(200)
            response.setBody(ApiResponse.error(40005, "访问未授权，请在电脑端输入正确的访问授权码，或在手机「网页端-访问安全」中关闭访问授权码后重试。").toJsonBody())
            return true
        }
        return false
    }
}
