/*
 * Runs an account-authorization screen whose Compose UI shows state from the view model's
 * exportFlag and sends connect and disconnect taps to the view model. Each launch or new intent
 * becomes a marker parsed from its data URI and goes through handleLaunchIntent. That method
 * either passes an exchange id or callback to authHandler, or, on a resume marker, records an auth
 * state according to a connection mode. The mode comes from the intent extras or from a cached
 * attempt that is still in progress. authHandler's lambdas call back into the view model, and
 * returnOnConnected decides whether onConnected closes the screen.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import app.ui3.BaseActivity
import com.lorrovik.data.repository.ConnectionStateCache
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.data.export.AuthorizationViewModel
import com.lorrovik.solnoro.viewmodel.data.export.ResumeEvent
import deeplink.parseExportMarker
import media.AuthHandler
import app.settings.PreferenceStore
import app.network2.StringResources
import concurrent2.NotionConnectionScreen

class NotionConnectionActivity : BaseActivity() {

    val viewModel by viewModels<AuthorizationViewModel>()
    /**
     * Exchange ids go to completeAuthorization, callbackAction starts authorize again, and failure
     * messages are shown through exportFlag.
     */
    val authHandler = AuthHandler(
        exchangeHandler = { exchangeId ->
            viewModel.completeAuthorization(exchangeId)
        },
        callbackAction = {
            viewModel.authorize()
        },
        authFailed = { message ->
            viewModel.exportFlag.showMessage(message)
        }
    )
    /**
     * This is registered as a property initializer, so registration happens during construction,
     * before the activity starts. The result itself is ignored; only authHandler is notified.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            authHandler.resultReceived()
        }
    private var returnOnConnected = false
    /**
     * Holds the last attempt id for which a resume started authorize. It is not saved in the
     * instance state, so it returns to null after recreation.
     */
    private var connectionAttemptId: String? = null

    @Composable
    override fun Content() {
        val exportFlag = viewModel.exportFlag
        // Keyed on the message, so this effect restarts each time the message changes.
        LaunchedEffect(exportFlag.message) {
            exportFlag.observeAuthState(this@NotionConnectionActivity)
        }
        LaunchedEffect(Unit) {
            exportFlag.collectFlow(this@NotionConnectionActivity)
        }
        val isConnected = exportFlag.isConnected.value
        val titleState = exportFlag.titleState.value
        val loadingState = exportFlag.loadingState.value
        // The lambdas are remembered so they keep the same identity across recompositions.
        val onBack = remember(this) { { finish() } }
        val authorizeViewModel = viewModel
        val onConnect = remember(authorizeViewModel) { authorizeViewModel::authorize }
        val disconnectViewModel = viewModel
        val onDisconnect = remember(disconnectViewModel) { disconnectViewModel::disconnect }
        NotionConnectionScreen(
            isConnected = isConnected,
            titleState = titleState,
            loadingState = loadingState,
            onBack = onBack,
            onConnect = onConnect,
            onDisconnect = onDisconnect,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the extra. For example, a screen launched with the
        // extra set to true that later receives a Resume intent keeps false after rotation.
        returnOnConnected = savedInstanceState?.getBoolean(STATE_RETURN_ON_CONNECTED)
            ?: intent.getBooleanExtra(EXTRA_RETURN_ON_CONNECTED, false)
        PreferenceStore.getInstance(applicationContext).initialize()
        // isFirstLaunch is false on recreation, which stops the connect or reconnect branch from
        // calling authorize again.
        handleLaunchIntent(
            launchIntent = intent,
            isFirstLaunch = savedInstanceState == null,
            marker = intent.data?.toString().parseExportMarker()
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val marker = intent.data?.toString().parseExportMarker()
        // An explicit extra always wins, a Resume without the extra clears the flag, and any other
        // marker leaves it unchanged.
        if (intent.hasExtra(EXTRA_RETURN_ON_CONNECTED)) {
            returnOnConnected = intent.getBooleanExtra(EXTRA_RETURN_ON_CONNECTED, false)
        } else if (marker == ExportMarker.Resume) {
            returnOnConnected = false
        }
        // Later reads of intent see this newest intent.
        setIntent(intent)
        // Every new intent counts as a first launch; repeats are instead filtered by
        // connectionAttemptId.
        handleLaunchIntent(intent, isFirstLaunch = true, marker = marker)
    }

    /**
     * 授权回调作为显式输入处理。
     */
    private fun handleLaunchIntent(launchIntent: Intent, isFirstLaunch: Boolean, marker: ExportMarker) {
        NotificationManagerCompat.from(this).cancel(VALUED_NOTIFICATION_ID)
        // 只有仍在进行中的连接尝试才可用于恢复
        val launchState = ConnectionStateCache.getState(null)
            ?.takeIf {
                it.status == "launch_requested" ||
                    it.status == "awaiting_authorization" ||
                    it.status == "manual_required"
            }
        // Intent extras take precedence over the cached attempt.
        val attemptId = launchIntent.getStringExtra(EXTRA_CONNECTION_ATTEMPT_ID)
            ?: launchState?.id
        val mode = launchIntent.getStringExtra(EXTRA_CONNECTION_MODE)
            ?: launchState?.mode

        // A null or blank id leaves the view model's previous id in place.
        if (!attemptId.isNullOrBlank()) {
            viewModel.connectionAttemptId = attemptId
        }
        when (marker) {
            is ValidExchangeId -> authHandler.authCallback(marker.exchangeId)
            ExportMarker.AuthCallback -> authHandler.resultReceived()
            ExportMarker.Resume -> {
                // A null or unrecognised mode records nothing.
                when (mode) {
                    "manage" -> viewModel.saveAuthState(
                        if (viewModel.exportFlag.isConnected.value) "connected" else "cancelled",
                        null
                    )

                    "connect",
                    "reconnect" -> {
                        viewModel.saveAuthState("awaiting_authorization", null)
                        // For example, two resumes for attempt "a": the first stores "a" and
                        // authorizes, and the second is skipped.
                        if (isFirstLaunch && connectionAttemptId != attemptId) {
                            connectionAttemptId = attemptId
                            // No new authorization starts while one is loading.
                            if (!viewModel.exportFlag.loadingState.value) {
                                viewModel.authorize()
                            }
                        }
                    }
                }
            }
        }
    }

    /** The account is connected: a screen opened to connect returns to the one that opened it. */
    fun onConnected() {
        if (returnOnConnected) finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_RETURN_ON_CONNECTED, returnOnConnected)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // A ResumeEvent is queued on every resume, before the connection state is refreshed.
        viewModel.eventQueue.addLast(ResumeEvent)
        viewModel.refreshConnectionState()
    }

    override fun onDestroy() {
        // isFinishing is false during a configuration change, so rotation does not cancel an
        // authorization in flight.
        if (isFinishing) {
            viewModel.cancelAuthorization()
        }
        super.onDestroy()
    }

    /**
     * 在浏览器中打开用户授权页面。
     */
    fun openAuthPage(url: String) {
        // Any failure to build or start the intent, such as no app handling the URI, is caught
        // here.
        runCatching {
            val browserIntent = Intent(Intent.ACTION_VIEW, url.toUri())
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            browserIntent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            startActivity(browserIntent.addCategory(Intent.CATEGORY_BROWSABLE))
        }.onFailure {
            // The failure is recorded with a reason code before the generic error message is
            // shown.
            viewModel.saveAuthState("failed", "auth_open_failed")
            viewModel.exportFlag.showMessage(StringResources.getString(R.string.status_error))
        }
    }

    companion object {
        private const val EXTRA_RETURN_ON_CONNECTED = "returnOnConnected"
        private const val STATE_RETURN_ON_CONNECTED = "stateReturnOnConnected"
        private const val EXTRA_CONNECTION_ATTEMPT_ID = "notionConnectionAttemptId"
        private const val EXTRA_CONNECTION_MODE = "notionConnectionMode"
        private const val VALUED_NOTIFICATION_ID = 24170
    }
}
