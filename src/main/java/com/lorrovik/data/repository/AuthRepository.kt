/*
 * Connects the app to Notion through OAuth exchanges: a random delivery secret is generated, only
 * its SHA-256 hex is sent to the server, and the raw secret is later used to redeem the tokens.
 * startAuthorization and refreshAccessToken create and persist a PendingExchange first.
 * pollExchange redeems it and stores the token bundle with the record flagged awaitingAck, then
 * acknowledges it. Only a successful acknowledgement clears the pending record, so an interrupted
 * flow can resume from the secure store. The mutex serializes the entry points that rewrite the
 * pending record, and mapErrorToState turns server error codes into repository states.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import android.util.Base64
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.notion.auth.NotionOAuthSecureState
import app.notion.auth.PendingExchange
import app.notion.auth.TokenBundle
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

/**
 * OAuth 授权仓储。
 */
class AuthRepository(application: Application = App.instance) : Authorization {
    private val notionApi = NotionOAuthRepository(application)
    private val tokenStore = NotionOAuthTokenStore(application)
    /**
     * pollExchange and acknowledgeDelivery do not lock, so when startAuthorization,
     * refreshAccessToken or refreshWithState call them they run inside the lock already held.
     */
    private val mutex = Mutex()

    fun currentTokenBundle(): TokenBundle? = tokenStore.load().tokenBundle

    /** The connected workspace's tokens, or null when Notion is not connected. */
    val currentAuth: TokenBundle? get() = currentTokenBundle()

    /** The secure store of the tokens and of a pending exchange. */
    val authStore: NotionOAuthTokenStore get() = tokenStore

    suspend fun startAuthorization(): String {
        return mutex.withLock {
            // A token that was delivered but never acknowledged is confirmed before starting over.
            val pending = tokenStore.load().pendingExchange
            if (pending != null && pending.awaitingAck) {
                acknowledgeDelivery(pending)
            }
            // 32 random bytes encoded as unpadded URL-safe Base64 give a 43-character secret. Only
            // its hash goes to startExchange; the raw secret stays in the store for redeeming.
            val secret = ByteArray(32).also(SecureRandom()::nextBytes)
                .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) }
            val response = notionApi.startExchange(sha256Hex(secret))
            // The record is saved before the URL is returned so refreshWithState can redeem it
            // later. A failed save throws IllegalStateException.
            check(tokenStore.savePending(PendingExchange(response.exchangeId, secret, CODE_TYPE, false))) {
                "无法安全保存 Notion 授权状态"
            }
            response.authorizationUrl
        }
    }

    suspend fun pollExchange(pending: PendingExchange): RepositoryState {
        val response = try {
            notionApi.redeemExchange(pending.exchangeId, pending.deliverySecret)
        } catch (error: RepositoryException) {
            return mapErrorToState(error)
        }
        // On denied the pending record is dropped. On pending or exchanging it is kept for the
        // next poll. Any unrecognised status drops it and reports the server's error code.
        when (response.status) {
            "denied" -> {
                tokenStore.clearPending()
                return AuthResultCancelled
            }

            "pending" -> return AuthResultLaunching
            "delivered", "ready" -> Unit
            "exchanging" -> return AuthResultLaunching
            else -> {
                tokenStore.clearPending()
                return AuthResultFailed(response.errorCode)
            }
        }
        val tokenBundle = response.tokenBundle ?: return AuthResultFailed("token_response_incomplete")
        // Tokens and the awaitingAck record are written in one save, so after a crash the flag
        // makes later calls acknowledge instead of redeeming again.
        val saved = synchronized(tokenStore) {
            tokenStore.save(NotionOAuthSecureState(tokenBundle, pending.copy(awaitingAck = true)))
        }
        check(saved) { "无法安全保存 Notion 凭据" }
        val delivered = tokenStore.load().pendingExchange!!
        // A failed acknowledgement still leaves the tokens stored, yet it returns AuthResultIdle
        // rather than ConnectedState.
        return if (acknowledgeDelivery(delivered)) ConnectedState(tokenBundle) else AuthResultIdle
    }

    suspend fun acknowledgeDelivery(record: PendingExchange): Boolean {
        return try {
            // Any exception yields false and keeps the pending record, so the acknowledgement can
            // be retried; only success clears it.
            notionApi.acknowledgeExchange(record.exchangeId, record.deliverySecret)
            tokenStore.clearPending()
            true
        } catch (_: Exception) {
            false
        }
    }

    suspend fun refreshAccessToken(staleAccessToken: String): String {
        return mutex.withLock {
            val tokenBundle = tokenStore.load().tokenBundle ?: throw NotionAuthExpiredException()
            // Another caller already refreshed the token.
            if (tokenBundle.accessToken != staleAccessToken) return tokenBundle.accessToken
            // A stored refresh-type exchange is reused, so an interrupted refresh resumes with the
            // same id and secret. Otherwise a UUID id and a new secret are saved before the server
            // is contacted.
            val pending = tokenStore.load().pendingExchange?.takeIf { it.type == REFRESH_TYPE }
                ?: PendingExchange(
                    UUID.randomUUID().toString(),
                    ByteArray(32).also(SecureRandom()::nextBytes)
                        .let { seed -> Base64.encodeToString(seed, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) },
                    REFRESH_TYPE,
                    false
                ).also {
                    check(tokenStore.savePending(it)) { "无法安全保存 Notion 刷新状态" }
                }
            try {
                notionApi.refreshExchangeStatus(pending.exchangeId, tokenBundle.refreshToken, sha256Hex(pending.deliverySecret))
                // AuthResultIdle here means new tokens were stored but not acknowledged, so the
                // stored access token is returned.
                when (val state = pollExchange(pending)) {
                    is ConnectedState -> state.tokenBundle.accessToken
                    AuthResultIdle -> tokenStore.load().tokenBundle?.accessToken
                        ?: throw NotionServiceUnavailableException()

                    else -> throw NotionServiceUnavailableException()
                }
            } catch (error: RepositoryException) {
                // Code 2102 wipes all stored auth and surfaces as an expired session; any other
                // repository error is wrapped as service unavailable.
                if (error.code == 2102) {
                    tokenStore.clear()
                    throw NotionAuthExpiredException()
                }
                throw NotionServiceUnavailableException(error)
            }
        }
    }

    suspend fun refreshWithState(exchangeId: String?): RepositoryState {
        return mutex.withLock {
            val pending = tokenStore.load().pendingExchange ?: return AuthResultUnknown
            if (exchangeId != null && exchangeId != pending.exchangeId) return AuthResultAwaiting
            // Tokens were already saved for this record, so only the acknowledgement is retried;
            // on success the stored bundle is returned.
            if (pending.awaitingAck) {
                return if (acknowledgeDelivery(pending)) {
                    tokenStore.load().tokenBundle?.let { ConnectedState(it) } ?: AuthResultUnknown
                } else {
                    AuthResultIdle
                }
            }
            // A refresh exchange is re-registered with the current refresh token before polling;
            // if no tokens remain, everything is cleared. Code exchanges go straight to
            // pollExchange.
            if (pending.type == REFRESH_TYPE) {
                val tokenBundle = tokenStore.load().tokenBundle ?: run {
                    tokenStore.clear()
                    return AuthResultReauthRequired
                }
                try {
                    notionApi.refreshExchangeStatus(pending.exchangeId, tokenBundle.refreshToken, sha256Hex(pending.deliverySecret))
                } catch (error: RepositoryException) {
                    return mapErrorToState(error)
                }
            }
            pollExchange(pending)
        }
    }

    suspend fun disconnect(): Boolean {
        return mutex.withLock {
            val accessToken = tokenStore.load().tokenBundle?.accessToken
            if (accessToken != null) {
                // If revokeToken throws, the store is not cleared; otherwise the result of clear()
                // is returned.
                notionApi.revokeToken(accessToken)
            }
            tokenStore.clear()
        }
    }

    suspend fun getAccessToken(): String {
        // The returned state is ignored; whatever bundle is stored afterwards decides the result.
        refreshWithState(null)
        return tokenStore.load().tokenBundle?.accessToken ?: throw NotionAuthExpiredException()
    }

    suspend fun clearAuthorization() {
        mutex.withLock {
            val pending = tokenStore.load().pendingExchange
            // Only a code exchange that never delivered tokens is dropped. Refresh records and
            // records awaiting acknowledgement are kept.
            if (pending?.type == CODE_TYPE && !pending.awaitingAck) {
                tokenStore.clearPending()
            }
        }
    }

    /**
     * Code 2102 clears tokens and the pending record; 2103 clears only the pending record and
     * reports its errorCode. Any other code changes nothing, so the exchange can be retried.
     */
    internal fun mapErrorToState(error: RepositoryException): RepositoryState = when (error.code) {
        2102 -> {
            tokenStore.clear()
            AuthResultReauthRequired
        }

        2103 -> {
            tokenStore.clearPending()
            AuthResultFailed(error.errorCode)
        }

        else -> AuthResultTemporarilyUnavailable
    }

    companion object {
        private const val CODE_TYPE = "authorization_code"
        private const val REFRESH_TYPE = "refresh_token"

        /**
         * This is the lowercase hex of the SHA-256 digest of the string's UTF-8 bytes, two
         * characters per byte, so always 64 characters.
         */
        @JvmStatic
        fun sha256Hex(value: String): String =
            MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
