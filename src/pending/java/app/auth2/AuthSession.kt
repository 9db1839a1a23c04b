/*
 * Adapts a callback-based repository to coroutines and manages the login state it holds. execute
 * and ensureLoggedIn each suspend until a success or failure callback resumes them. ensureLoggedIn
 * reuses a stored, unexpired access token; otherwise it builds a PKCE authorize request, sends it
 * asynchronously and passes both callbacks to the response handler. As an OkHttp Authenticator it
 * never retries; an auth challenge only sends NOTIFY_LOGOUT. resetStatus sends
 * NOTIFY_RESET_STATUS, clears stored preferences and drops the cached token.
 */
package app.auth2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Base64
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwww
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import common.DataStoreControl
import common.HandlerCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import token.AccessToken

class AuthSession(val repository: Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) : Authenticator {

    /**
     * OkHttp calls this on an authentication challenge; returning null means no retry, so the
     * failed response goes back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGOUT,
            null
        )
        return null
    }

    /**
     * Whichever callback fires first resumes the coroutine with the value or throws the exception;
     * resuming the same continuation twice throws IllegalStateException.
     */
    suspend fun execute(command: Wwwwwwwwwwwwwwwwwwwwww): Any? = suspendCoroutine<Any?> { continuation ->
        val onSuccess = Wwwwwwwwwwwwwwwwwwwww_2<Any?> { continuation.resume(it) }
        val onFailure = Wwwwwwwwwwwwwwwwwwwww_2<Exception> { continuation.resumeWithException(it) }
        repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command, onSuccess, onFailure)
    }

    /**
     * 用户获取授权信息，授权信息(token、expires)有效则直接返回，否则触发用户登陆阿里云盘账号授权操作。
     */
    suspend fun ensureLoggedIn() {
        // Both callbacks close over this single continuation, so each branch below must end by
        // calling exactly one of them.
        suspendCoroutine<Unit> { continuation ->
            val onSuccess = Wwwwwwwwwwwwwwwwwwwww_2<Unit?> { continuation.resume(Unit) }
            val onFailure = Wwwwwwwwwwwwwwwwwwwww_2<Exception> { continuation.resumeWithException(it) }

            val client = repository
            val config = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val context: Context = config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val store = config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // A null token or an empty accessToken skips straight to the authorize request.
            val token = store.token as AccessToken?
            // 如果存在授权信息且有效期内，则发送登陆成功事件，并不触发授权操作。否则触发登陆阿里云盘账号授权操作。
            if (token != null && token.accessToken.isNotEmpty() && System.currentTimeMillis() < token.expiresAt) {
                com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    context,
                    com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGIN_SUCCESS,
                    null
                )
                // Resolves the suspended call without any network request.
                onSuccess.accept(null)
            } else {
                // 检测包管理器查询是否安装阿里云盘App
                val hasInstalledAliYunPan: Boolean = try {
                    context.packageManager.getPackageInfo("com.mivano.databox", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // mutableMapOf keeps insertion order, so source is the first query parameter and
                // the OAuth fields follow it.
                val params = mutableMapOf("source" to if (hasInstalledAliYunPan) "app" else "appLink")
                val scope: String = config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // code_challenge is the helper's result over the codeVerifier bytes, Base64
                // URL-safe with no wrapping or padding. store.codeVerifier must be a non-null
                // String, or the cast throws.
                params.putAll(
                    mapOf(
                        // 客户端 id
                        "client_id" to "YOUR_CLIENT_ID",
                        // 包名
                        "bundle_id" to (store.context as Context).packageName,
                        // oauth 资源
                        "scope" to scope,
                        "redirect_uri" to "oob",
                        // 响应类型
                        "response_type" to "code",
                        // PKCE 验证信息
                        "code_challenge" to Base64.encodeToString(
                            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(
                                (store.codeVerifier as String).toByteArray()
                            ),
                            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                        ),
                        // 计算 code_challenge 方式
                        "code_challenge_method" to "S256"
                    )
                )
                // addPathSegments splits on the slash, giving the path /oauth/authorize;
                // addQueryParameter encodes each value.
                val urlBuilder = HttpUrl.Builder()
                    .scheme("https")
                    .host("openapi.alipan.com")
                    .addPathSegments("oauth/authorize")
                for ((key, value) in params) {
                    urlBuilder.addQueryParameter(key, value)
                }
                val request = Request.Builder().url(urlBuilder.build()).build()
                val handler: Handler = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // This handler gets the installed flag, the client and both callbacks, so it
                // decides when the coroutine resumes after a response.
                val onRequestResponse = com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    hasInstalledAliYunPan,
                    client,
                    onFailure,
                    context,
                    onSuccess
                )
                val onRequestFailure = com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1, onFailure)
                // enqueue returns at once, so the coroutine stays suspended until a callback
                // passed into HandlerCallback resumes it.
                client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.newCall(request)
                    .enqueue(HandlerCallback(handler, onRequestFailure, onRequestResponse, 12))
            }
        }
    }

    /**
     * The notification goes out before the state is cleared.
     */
    fun resetStatus() {
        val config = repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_RESET_STATUS,
            null
        )
        val store = config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // When no token is cached, the persisted preferences are left untouched.
        if ((store.token as AccessToken?) != null) {
            val dataStoreControl = store.dataStore as DataStoreControl
            dataStoreControl.getPreferences(dataStoreControl.context as Context).edit().clear().apply()
        }
        // This runs in both cases, so a later ensureLoggedIn finds no token and starts a new
        // authorize request.
        store.token = null
    }
}
