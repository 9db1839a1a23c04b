/*
 * Turns broadcasts into refresh requests for the WebServerService; eventType 0 handles Wi-Fi and
 * hotspot changes, and any other value handles app block state changes.
 */
package com.lorrovik.solnoro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.lorrovik.web.service.AgentSkillManager
import com.lorrovik.solnoro.helper.WebServerHelper as ServiceStateHelper

/** 处理网络和设备状态变化. */
internal class WebServerBroadcastReceiver(
    private val server: WebServerService,
    private val eventType: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (eventType) {
            0 -> {
                // The cached address is cleared for Wi-Fi or hotspot state changes, or for a
                // network state change whose info reports CONNECTED or DISCONNECTED; other states,
                // or missing info, refresh without clearing.
                val shouldClearCachedAddress = intent?.action == WifiManager.WIFI_STATE_CHANGED_ACTION
                    || intent?.action == "android.net.wifi.WIFI_AP_STATE_CHANGED"
                    || (intent?.action == WifiManager.NETWORK_STATE_CHANGED_ACTION &&
                        intent?.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.state.let {
                            it == NetworkInfo.State.CONNECTED || it == NetworkInfo.State.DISCONNECTED
                        })

                WebServerService.refreshNetworkState(server, shouldClearCachedAddress, delaySeconds = 1)
            }

            else -> {
                // Service state is refreshed only when block state changed while the server is not
                // paused and the agent skill is enabled but unavailable.
                if (intent?.action == "android.app.action.APP_BLOCK_STATE_CHANGED" &&
                    !server.paused &&
                    AgentSkillManager.isEnabled(server) &&
                    !AgentSkillManager.isAvailable(server)
                ) {
                    ServiceStateHelper.refreshServiceState(server)
                }
            }
        }
    }
}
