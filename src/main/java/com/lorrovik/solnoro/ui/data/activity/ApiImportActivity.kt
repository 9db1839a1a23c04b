/*
 * Screen for importing data over an API. It starts an import server, shows import state, the first
 * request failure and the log count, and reacts to network and book events. initView registers a
 * Wi-Fi and connectivity receiver and three event-bus observers that all forward to the view
 * model. Content renders the view model's state.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel

/**
 * API 数据导入
 */
class ApiImportActivity : BaseActivity() {

    /**
     * Lets onDestroy unregister only after initView has registered the receiver, and at most once.
     */
    private var wifiReceiverRegistered = false

    private lateinit var wifiReceiver: BroadcastReceiver

    private val viewModel: ApiImportViewModel by viewModels()

    override fun initView() {
        KeywordHighlighter.launchThrottled(lifecycleScope)

        // 监听wifi连接状态
        IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        }.also { filter ->
            wifiReceiver = object : BroadcastReceiver() {
                // Every matching broadcast triggers the same refresh, whatever its action, and the
                // intent is never read.
                override fun onReceive(context: Context, intent: Intent) {
                    viewModel.onWifiStateChanged()
                }
            }
            // On API 33 and above the flagged overload is used; marking the receiver exported lets
            // broadcasts sent by other apps, including the system, reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(wifiReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(wifiReceiver, filter)
            }
            wifiReceiverRegistered = true
        }
        LiveEventBus.get<Book>("action_send_book").observe(this, viewModel::sendBookToApi)
        LiveEventBus.get<ApiImportRequestFailure>("action_api_import_request_failure").observe(this, viewModel::requestImportFail)
        // The payload is ignored, and any new-book event only refreshes the clipboard menu state.
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(this) {
                viewModel.updateClipboardMenuState()
            }

        viewModel.loadData(false)
    }

    @Composable
    override fun Content() {
        val screenModel = viewModel.uiState.screenModel
        // Keyed on screenModel, so the view model is told again each time the value changes.
        LaunchedEffect(screenModel) {
            viewModel.onScreenModelChanged(screenModel)
        }
        // The Unit key runs this once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.startImportServer()
        }

        // Only the first queued request failure is passed, so the screen shows one at a time.
        ApiImportScreen(
            viewModel.uiState.importState.value,
            viewModel.uiState.requestFailures.value.firstOrNull(),
            viewModel.uiState.importLogCount.intValue,
            viewModel.uiState.isLoading.value,
            { finish() },
            viewModel::dismissRequestFailure,
            CopyAddressFunction(this),
            OpenDocsFunction(this),
            { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        )
    }

    override fun onDestroy() {
        if (wifiReceiverRegistered) {
            // runCatching keeps an exception from unregistering from stopping super.onDestroy.
            runCatching { unregisterReceiver(wifiReceiver) }
            wifiReceiverRegistered = false
        }
        super.onDestroy()
    }
}
