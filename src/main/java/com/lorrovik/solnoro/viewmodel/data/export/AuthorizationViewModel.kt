/*
 * Runs an account connection screen. It reads the repository's current authorization into the UI
 * state holder, and it starts or cancels the authorization flow. It turns each AuthResult into a
 * status cached under the platform key and a message, plus a connected event on success or idle.
 * Returns from the authorization page arrive through completeAuthorization, or are queued in
 * pendingQueue and applied in order by processPendingRequests.
 */
package com.lorrovik.solnoro.viewmodel.data.export

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.AuthResult
import com.lorrovik.data.repository.AuthResultAwaiting
import com.lorrovik.data.repository.AuthResultCancelled
import com.lorrovik.data.repository.AuthResultFailed
import com.lorrovik.data.repository.AuthResultIdle
import com.lorrovik.data.repository.AuthResultLaunching
import com.lorrovik.data.repository.AuthResultReauthRequired
import com.lorrovik.data.repository.AuthResultSuccess
import com.lorrovik.data.repository.AuthResultTemporarilyUnavailable
import com.lorrovik.data.repository.AuthResultUnknown
import com.lorrovik.data.repository.ConnectionStateCache
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network2.StringResources

class AuthorizationViewModel : ViewModel() {
    /**
     * UI 状态由 [ExportAuthorizationUiState] 统一持有。
     */
    val stateHolder = ExportAuthorizationUiState()
    val repository = AuthRepository(App.instance)
    /**
     * The buffered channel lets handleAuthResult send without waiting for a collector until the
     * buffer fills. Through receiveAsFlow, each event reaches only one collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * 视图层通过只读事件流接收连接成功事件。
     */
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * platform 作为授权状态缓存的键。
     */
    var platform: String? = null
    /**
     * Holds the running authorization coroutine so that startAuthorization can skip a second
     * launch while it is active.
     */
    var job : kotlinx.coroutines.Job? = null
    /**
     * Events waiting to be drained by processPendingRequests.
     */
    val pendingQueue = ArrayDeque<Any>()


    /**
     * The init block must stay below stateHolder and repository. Kotlin runs initializers in
     * declaration order, so moving it higher would read them before they are set.
     */
    init {
        refreshConnectionState()
    }

    // The connection screen's names for the state and the steps of this view model.
    val exportFlag: ExportAuthorizationUiState get() = stateHolder
    /**
     * Both aliases return the same deque as pendingQueue, so items added through any of the three
     * names are drained together.
     */
    val eventQueue: ArrayDeque<Any> get() = pendingQueue
    val pendingRequests: ArrayDeque<Any> get() = pendingQueue

    /** The connection attempt the screen was opened for, when it was given one. */
    var connectionAttemptId: String? = null

    /**
     * Goes through startAuthorization, so the same single-job guard applies.
     */
    fun authorize() = startAuthorization()

    /** Disconnects the account and shows the screen unconnected. */
    fun disconnect() {
        viewModelScope.launch {
            // The refresh runs only after disconnect returns, so the screen reads the repository's
            // auth after the change.
            repository.disconnect()
            refreshConnectionState()
        }
    }

    /** The authorization page came back with this exchange: its result is applied. */
    fun completeAuthorization(exchangeId: String?) {
        viewModelScope.launch {
            // A null exchangeId is passed on unchanged, just as an EmptyResumeRequest is.
            handleAuthResult(repository.refreshWithState(exchangeId))
        }
    }

    /** Applies the queued returns of the authorization page in order; other queued events refresh the state. */
    fun processPendingRequests() {
        viewModelScope.launch {
            // Items are drained one at a time in a single coroutine, and each result is handled
            // before the next item is removed. For example, [ExchangeResumeRequest("a"), other]
            // calls refreshWithState("a") and then refreshConnectionState.
            while (pendingQueue.isNotEmpty()) {
                when (val request = pendingQueue.removeFirst()) {
                    is ExchangeResumeRequest -> handleAuthResult(repository.refreshWithState(request.exchangeId))
                    EmptyResumeRequest -> handleAuthResult(repository.refreshWithState(null))
                    else -> refreshConnectionState()
                }
            }
        }
    }

    /**
     * 根据授权结果更新状态缓存与提示，连接成功时发送事件。
     */
    suspend fun handleAuthResult(result : AuthResult) {
        // AuthResultIdle is treated like success: it caches "connected" and sends the event.
        // AuthResultLaunching writes the cache without a message, and AuthResultUnknown only
        // refreshes the state.
        when (result) {
            is AuthResultSuccess -> {
                refreshConnectionState()
                saveAuthState("connected", null)
                stateHolder.show(StringResources.getString(R.string.connection_connected))
                eventChannel.send(AuthorizationConnectedEvent)
            }

            AuthResultCancelled -> {
                saveAuthState("cancelled", null)
                stateHolder.show(StringResources.getString(R.string.connection_cancelled))
            }

            AuthResultAwaiting -> {
                // The status stays "awaiting_authorization", but the stored error code records an
                // invalid callback.
                saveAuthState("awaiting_authorization", "invalid_callback")
                stateHolder.show(StringResources.getString(R.string.connection_awaiting))
            }

            AuthResultReauthRequired -> {
                refreshConnectionState()
                saveAuthState("failed", "reauthorization_required")
                stateHolder.show(StringResources.getString(R.string.connection_reauth_required))
            }

            is AuthResultFailed -> {
                // A blank error such as " " is stored as "auth_incomplete".
                saveAuthState("failed", result.error.ifBlank { "auth_incomplete" })
                stateHolder.show(StringResources.getString(R.string.connection_failed))
            }

            AuthResultTemporarilyUnavailable -> {
                saveAuthState("awaiting_authorization", "temporarily_unavailable")
                stateHolder.show(StringResources.getString(R.string.connection_unavailable))
            }

            AuthResultIdle -> {
                refreshConnectionState()
                saveAuthState("connected", null)
                stateHolder.show(StringResources.getString(R.string.connection_idle))
                eventChannel.send(AuthorizationConnectedEvent)
            }

            AuthResultLaunching -> {
                saveAuthState("awaiting_authorization", null)
                refreshConnectionState()
            }

            AuthResultUnknown -> {
                refreshConnectionState()
            }
        }
    }

    fun saveAuthState(status: String, errorCode: String?) {
        // platform may still be null here; it is passed as the key unchanged.
        ConnectionStateCache.updateState(platform, status, errorCode)
    }

    fun refreshConnectionState() {
        val auth = repository.currentAuth
        // The screen counts as connected exactly when currentAuth is non-null. The title is empty
        // when there is no auth or no workspace name.
        stateHolder.connectedState.value = auth != null
        stateHolder.titleState.value =
            auth?.workspaceName
                ?: ""
    }

    fun startAuthorization() {
        // Calls made while the previous job is active do nothing. Once that job completes, the
        // next call launches a new one.
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            authorizeFlow()
        }
    }

    /**
     * 仅在存在待完成的授权，或当前为非手动模式的授权码授权时才执行取消。
     */
    fun cancelAuthorization() {
        // Only these three cached statuses count as a pending authorization.
        val hasPendingAuthorization = ConnectionStateCache.getState(platform).let { state ->
            state?.status == "launch_requested" ||
                state?.status == "awaiting_authorization" ||
                state?.status == "manual_required"
        }
        if (!hasPendingAuthorization) {
            // If no pending status is cached, the stored pending exchange is checked instead. It
            // must be an authorization code that is still awaiting acknowledgement.
            val currentAuth = repository.authStore.load().pendingExchange
            val hasActiveCodeAuth =
                currentAuth?.type == "authorization_code" &&
                    currentAuth.awaitingAck

            if (!hasActiveCodeAuth) {
                return
            }
        }
        // The cache and message are updated synchronously, before the cancellation flow coroutine
        // starts.
        saveAuthState("cancelled", null)
        stateHolder.show(StringResources.getString(R.string.connection_cancelled))
        viewModelScope.launch {
            cancelAuthorizationFlow(this@AuthorizationViewModel)
        }
    }
}
