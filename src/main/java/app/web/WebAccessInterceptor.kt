/*
 * Stops write requests to the web API when the membership check puts the desktop in read-only
 * mode, and answers with a coded error instead of running the handler. The request goes on to its
 * handler (return false) when the web desktop feature is off, when the method is GET or OPTIONS,
 * or when the path is outside /api/v1/, exempt, or under the access-auth prefix. Membership is
 * checked only after these tests pass.
 */
package app.web

import android.content.Context
import android.content.Intent
import app.config.BuildConfig
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.http.HttpMethod
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import com.lorrovik.web.dto.MembershipCapabilityDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ReviewUploadHelper
import provider.DatabaseProvider

class WebAccessInterceptor : HandlerInterceptor {

    override fun onIntercept(
        request: HttpRequest,
        response: HttpResponse,
        handler: RequestHandler
    ): Boolean {
        if (!BuildConfig.ENABLE_WEB_DESKTOP) {
            return false
        }
        if (request.method == HttpMethod.OPTIONS || request.method == HttpMethod.GET) {
            return false
        }

        // A null or blank path becomes "/". One trailing slash is dropped, so "/api/v1/ai/config/"
        // matches the exempt entry "/api/v1/ai/config".
        val normalizedPath = request.path
            ?.takeIf(String::isNotBlank)
            ?.removeSuffix("/")
            ?: "/"
        if (!normalizedPath.startsWith("/api/v1/")) {
            return false
        }
        if (normalizedPath in exemptPaths) {
            return false
        }
        // This is a prefix match, unlike the exact match above, so any sub-path of the access-auth
        // endpoint also passes.
        if (accessAuthPaths.any { accessAuthPath -> normalizedPath.startsWith(accessAuthPath) }) {
            return false
        }

        // Throws IllegalStateException if the provider has no context yet.
        val context: Context = DatabaseProvider.context
            ?: error("DatabaseProvider not initialized")
        val appContext = context.applicationContext
        val isPremium = ReviewUploadHelper.isPremiumMember(appContext)
        val upgradeIntent = Intent("com.lorrovik.solnoro.action.OPEN_VIP_UPGRADE").apply {
            setPackage(appContext.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val packageManager = appContext.packageManager
        // True only when the package manager exists and an activity in this app's package resolves
        // the upgrade action.
        val canOpenUpgrade = packageManager != null && upgradeIntent.resolveActivity(packageManager) != null
        val capabilities = MembershipCapabilityDto(isPremium, !isPremium, isPremium, canOpenUpgrade)
        if (!capabilities.desktopReadOnly) {
            return false
        }

        // Read-only mode: answer write requests with an error, keeping CORS headers for browser clients.
        val requestOrigin = request.getHeader("Origin")
            ?.trim()
            .orEmpty()
        // Echoes the Origin and the requested headers and methods, with defaults when the browser
        // sent none, so a cross-origin client can read the error body.
        if (requestOrigin.isNotBlank()) {
            val allowHeaders = request.getHeader("Access-Control-Request-Headers")
                ?.trim()
                ?.takeIf(String::isNotBlank)
                ?: "X-SolnoRo-Access-Code, Content-Type, Accept"
            val allowMethods = request.getHeader("Access-Control-Request-Method")
                ?.trim()
                ?.takeIf(String::isNotBlank)
                ?: "GET, POST, PUT, DELETE, PATCH, OPTIONS"
            response.addHeader("Access-Control-Allow-Origin", requestOrigin)
            response.addHeader("Access-Control-Allow-Credentials", "true")
            response.addHeader("Access-Control-Allow-Headers", allowHeaders)
            response.addHeader("Access-Control-Allow-Methods", allowMethods)
            response.addHeader("Vary", "Origin")
        }
        // The status stays 200, and the refusal is carried only by code 40009 in the JSON body.
        response.setStatus(200)
        response.setBody(
            ApiResponse.error(
                code = 40009,
                msg = "网页端当前仅支持浏览。开通高级版后，可在电脑上创建、编辑、整理书籍与笔记。"
            ).toJsonBody()
        )
        // True tells AndServer the response is complete, so the handler is skipped.
        return true
    }

    companion object {
        /**
         * These paths must match exactly, with no trailing slash, and they stay writable in
         * read-only mode.
         */
        private val exemptPaths = setOf(
            "/api/v1/settings/web",
            "/api/v1/settings/export",
            "/api/v1/statistics/yearly-goal-celebration",
            "/api/v1/ai/config",
            "/api/v1/native/actions/open-vip-upgrade",
            "/api/v1/native/actions/open-notion-connection",
            "/api/v1/bookshelf/items/query"
        )

        private val accessAuthPaths = setOf("/api/v1/settings/access-auth")
    }
}
