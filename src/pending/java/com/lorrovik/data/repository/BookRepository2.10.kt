package com.lorrovik.data.repository

import android.content.Context
import com.google.gson.Gson
import com.lorrovik.common.model.dto.weread_web.SyncBookDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import remote.ExpiredSession
import app.remote.NetworkFailure
import app.remote.RenewSuccess
import remote.RevokedSession
import app.remote.UnexpectedResponse
import app.remote.WeReadWebService
import retrofit2.HttpException
import app.settings.PreferenceStore
import app.ui.util.CommonUtils

class BookRepository2 : DatabaseHolder() {
    val weReadApi: WeReadWebService = NetworkApi.createService(WeReadWebService::class.java)

    suspend fun verifyLogin(context: Context): Boolean {
        val storedPreference = PreferenceStore.get(context.applicationContext)
        val cookie = storedPreference.getWereadCookie()
        val secretValue = storedPreference.preferences.getString("wereadUserId", "") ?: ""
        if (cookie.isBlank() || secretValue.isBlank()) {
            return false
        }
        // A network failure or unexpected reply is not taken as logout: the saved cookie is still
        // tested with a live book request. Only an expired or revoked session fails at once.
        return when (refreshCookie(context, cookie, false)) {
            is RenewSuccess -> checkLoginStatus(context)
            ExpiredSession, RevokedSession -> false
            is NetworkFailure, is UnexpectedResponse -> checkLoginStatus(context)
        }
    }

    /**
     * 用固定的 bookId 请求书籍信息，登录失效时清除会话。
     *
     * @return 登录失效并已清除会话返回 true，否则返回 false
     */
    suspend fun checkBookAccess(
        context: Context,
        cookie: String,
    ): Boolean {
        return try {
            val dto = requestBookInfos(cookie, arrayListOf("39980421")) as SyncBookDto
            if (!dto.isSuccess() && isLoginError(dto.errCode, dto.errMsg)) {
                clearUserSession(context, cookie)
                true
            } else {
                false
            }
        } catch (e: HttpException) {
            // Only 401 or 403 clears the session; other HTTP errors return false and leave it
            // stored.
            val authFailed = e.code() == 401 || e.code() == 403
            if (authFailed) {
                clearUserSession(context, cookie)
            }
            authFailed
        } catch (e: Exception) {
            // A reply that is not a SyncBookDto lands here too, so it never clears the session.
            false
        }
    }

    /**
     * 检查用户是否在微信读书网站登录过
     * @param context 上下文
     * @return 登录成功返回 true, 登录失败返回 false
     */
    suspend fun checkLoginStatus(
        context: Context,
    ): Boolean {
        val storedPreference = PreferenceStore.get(context.applicationContext)
        val cookie = storedPreference.getWereadCookie()
        val userId = storedPreference.preferences.getString("wereadUserId", "") ?: ""
        if (cookie.isBlank() || userId.isBlank()) {
            return false
        }
        // These are set before the request, so they keep the stored cookie and user id even when
        // the check then fails.
        CommonUtils.blankString = cookie
        CommonUtils.emptyString = userId
        return try {
            val dto = requestBookInfos(cookie, arrayListOf("39980421")) as SyncBookDto
            if (!dto.isSuccess()) {
                if (isLoginError(dto.errCode, dto.errMsg)) {
                    clearUserSession(context, cookie)
                }
                // Any failed reply means not logged in, but only a login error also clears the
                // session.
                false
            } else {
                // 只有 API 列表接口真正成功，才说明登录态可用。
                true
            }
        } catch (e: HttpException) {
            val authFailed = e.code() == 401 || e.code() == 403
            if (authFailed) {
                clearUserSession(context, cookie)
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    suspend fun requestBookIds(bookId: String, cookie: String): Any? {
        // Sends {"bookIds":[bookId]} as the JSON body.
        val params = mapOf("bookIds" to arrayListOf(bookId))
        val jsonParams = Gson().toJson(params)
        val requestBody = jsonParams.toRequestBody("application/json".toMediaType())
        return weReadApi.postBookIds(
            body = requestBody,
            cookie = cookie
        )
    }

}
