package com.lorrovik.data.repository

import kotlinx.coroutines.delay
import retrofit2.HttpException
import sync.BackgroundDispatcher

class NotionRepository(
    private val api: NotionApi?,
    private val encryptDataSource: EncryptDataSource,
    private val userDataSource: UserDataSource,
    private val dataSourceClock: DataSourceDao,
    private val authContextFactory: AuthContextFactory,
    private val authRepository: AuthContextProvider,
    private val userContext: SyncContextProvider,
    private val dispatcher: BackgroundDispatcher,
) {

    // 重试前的等待
    private val retryDelay: suspend (Long) -> Unit = { delay(it) }

    val lastSyncTime: Long = 0
    var startTimeMillis: Long = 0
        private set

    suspend fun waitForDuration() {
        if (lastSyncTime <= 0L) {
            return
        }
        // The lock makes concurrent callers take turns, so their requests are spaced lastSyncTime
        // apart; finally releases it even if delay is cancelled.
        dispatcher.lock()
        try {
            // 等待剩余时间
            val elapsed = System.currentTimeMillis() - startTimeMillis
            // With lastSyncTime 1000 and 300 ms elapsed, this waits 700 ms.
            val remaining = lastSyncTime - elapsed
            if (remaining > 0) {
                delay(remaining)
            }
            // 记录本次请求时间
            startTimeMillis = System.currentTimeMillis()
        } finally {
            dispatcher.unlock(null)
        }
    }

    suspend fun <T> callWithRetry(block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                waitForDuration()
                return block()
            } catch (e: HttpException) {
                if (e.code() == 429 || e.code() == 529) {
                    // At most three retries, so block runs up to four times before the last 429 or
                    // 529 is rethrown.
                    if (attempt < 3) {
                        val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                        // Retry-After is read as seconds; without it the wait doubles per attempt:
                        // 1s, 2s, then 4s.
                        val delayTime = (retryAfter ?: (1L shl attempt)) * 1000L
                        retryDelay(delayTime)
                        attempt++
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
        }
    }

    suspend fun <T> callWithTokenRefresh(
        authContext: AuthContext,
        block: suspend (token: String) -> T,
    ): T {
        val authorizedRequest = authContext as AuthorizedRequest
        val authRepository = authorizedRequest.provider as AuthRepository
        val token = authRepository.getAccessToken()
        return try {
            callWithRetry { block(token) }
        } catch (e: HttpException) {
            // 401 时刷新令牌后重试一次
            if (e.code() == 401) {
                val refreshedToken = authRepository.validateRefreshState(token)
                // The refreshed call gets a fresh retry budget; a second 401 is rethrown, not
                // refreshed again.
                callWithRetry { block(refreshedToken) }
            } else {
                throw e
            }
        }
    }
}
