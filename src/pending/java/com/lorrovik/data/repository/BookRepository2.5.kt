package com.lorrovik.data.repository

import android.app.Application
import android.content.Context
import app.book.storage.dao.DatabaseHolder
import app.chapter.ChapterTree
import app.error.ApiException
import app.remote.ApiResult
import remote.EmptyCookie
import remote.LoginExpired
import app.remote.NetworkFailure
import app.remote.RenewSuccess
import app.remote.SessionCookies
import app.remote.UnexpectedResponse
import app.remote.WeReadWebService
import app.settings.PreferenceStore

class BookRepository2(
    val weReadApi: WeReadWebService,
) : DatabaseHolder() {

    /**
     * 执行 Cookie 续期：请求 renewal 接口，合并并持久化新 Cookie。
     *
     * [cookie] 当前用于请求的 Cookie 串。
     */
    suspend fun refreshCookie(
        context: Context,
        cookie: String,
        forceRefresh: Boolean
    ): ApiResult {
        if (cookie.isBlank()) {
            return EmptyCookie
        }
        val appContext = context.applicationContext
        val preferenceStore = PreferenceStore.getInstance(appContext)
        val nowMs = System.currentTimeMillis()
        // 若 1 小时内已刷新且非强制，直接返回当前 cookie
        val lastRefreshTime = preferenceStore.prefs.getLong("wereadCookieLastRefreshTimeMillis", 0L)
        // A stored time of 0 means no refresh was recorded, so the first call always goes to the
        // network.
        if (!forceRefresh && lastRefreshTime > 0L && nowMs - lastRefreshTime < 3_600_000L) {
            return RenewSuccess(cookie)
        }
        try {
            val response = weReadApi.renewCookie(createJsonBody(), cookie)
            val httpCode = response.raw().code
            // HTTP 层：401/403 时通过探针确认登录是否已失效
            if (!response.isSuccessful) {
                return when (httpCode) {
                    401, 403 -> {
                        // A 401 or 403 alone is not treated as expiry. Only a positive probe
                        // returns LoginExpired; otherwise callers keep using the old cookie.
                        if (checkBookAccess(appContext, cookie)) LoginExpired
                        else UnexpectedResponse(httpCode)
                    }
                    else -> UnexpectedResponse(httpCode)
                }
            }
            // body 层：根据 body 判断业务错误。
            val dto = response.body()
            // A missing body counts as a failure, just like an unsuccessful one.
            val bodySuccess = dto?.isSuccess() == true
            if (!bodySuccess) {
                // With no body error code, the HTTP code is reported in its place.
                val errCode = dto?.errCode ?: httpCode
                val errMsg = dto?.errMsg.orEmpty()
                if (isLoginError(errCode, errMsg)) {
                    // body 层鉴权失败，需探针校验确认是否已失效
                    return if (checkBookAccess(appContext, cookie)) {
                        LoginExpired
                    } else {
                        UnexpectedResponse(httpCode, errCode, errMsg)
                    }
                }
                return UnexpectedResponse(httpCode, errCode, errMsg)
            }
            // 根据响应 Headers 合并 Cookie 后持久化
            val refreshed = SessionCookies.refreshCookie(cookie, response.headers(), nowMs)
                ?: return UnexpectedResponse(httpCode)
            // The same nowMs is used for the merge and for the save, so both carry one timestamp.
            saveUserSession(appContext, refreshed, nowMs)
            return RenewSuccess(refreshed)
        } catch (e: Exception) {
            // Every exception from the request, the probe or the save is returned as
            // NetworkFailure and never thrown.
            return NetworkFailure(e)
        }
    }

    /**
     * 获取一个可用的 Cookie（按需自动续期）。
     *
     * 登录已失效时抛出 401 异常；其余续期失败时返回原 Cookie。
     */
    suspend fun getValidCookie(cookie: String, forceRefresh: Boolean): String {
        val context = app as Application
        // Only LoginExpired throws. EmptyCookie, NetworkFailure and UnexpectedResponse all fall
        // back to the given cookie.
        return when (val result = refreshCookie(context, cookie, forceRefresh)) {
            is RenewSuccess -> result.mergedCookie
            LoginExpired -> throw ApiException(
                401,
                "微信读书登录已失效，请重新扫码授权"
            )
            else -> cookie
        }
    }

    suspend fun getUidStringList(cookie: String, bookId: String): List<String> {
        val chapterUids = buildChapterList(cookie, bookId)
        // Uids of 0 or below are dropped. Duplicates are removed, keeping the first one in tree
        // order.
        return ChapterTree.buildTree(chapterUids)
            .mapNotNull { chapter ->
                chapter.uid.takeIf { it > 0 }?.toString()
            }
            .distinct()
    }

}
