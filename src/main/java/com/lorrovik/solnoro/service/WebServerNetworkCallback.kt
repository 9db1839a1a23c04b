/*
 * Forwards ConnectivityManager network events to WebServerService.refreshNetworkState, each event
 * fixing whether the refresh is forced and how long it waits.
 */
package com.lorrovik.solnoro.service

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

/** 处理网络变化. */
internal class WebServerNetworkCallback(
    private val server: WebServerService
) : ConnectivityManager.NetworkCallback() {

    /**
     * A network appearing forces a refresh after one second.
     */
    override fun onAvailable(network: Network) {
        WebServerService.refreshNetworkState(server, forceRefresh = true, delaySeconds = 1)
    }

    /**
     * Capability and link changes request an unforced refresh after three seconds.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WebServerService.refreshNetworkState(server, forceRefresh = false, delaySeconds = 3)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        WebServerService.refreshNetworkState(server, forceRefresh = false, delaySeconds = 3)
    }

    /**
     * A lost network forces a refresh after one second, like onAvailable.
     */
    override fun onLost(network: Network) {
        WebServerService.refreshNetworkState(server, forceRefresh = true, delaySeconds = 1)
    }
}
