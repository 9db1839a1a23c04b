/*
 * Builds callbacks for WebServerService that take whether Wi-Fi is online and publish the server's
 * addresses. The start callback also marks the server running, and it stops the server if a newer
 * request came in meanwhile. The update callback only refreshes the addresses. The solnoro.local
 * URL and the new token are kept only when Wi-Fi is online.
 */
package com.lorrovik.solnoro.service

/** 服务启动成功后重置状态并显示运行中的地址信息 */
internal fun WebServerService.ServerStartAction(token: Long, ipAddress: String, port: Int): (Boolean) -> Unit =
    { isWifiOnline: Boolean ->
        registeredToken = if (isWifiOnline) {
            token
        } else {
            registeredToken
        }
        val localUrl = if (isWifiOnline) {
            "http://solnoro.local:$port"
        } else {
            // Without Wi-Fi no solnoro.local URL is published, so clients only get the IP address
            // URL.
            null
        }
        val ipUrl = "http://$ipAddress:$port"
        localAddress = localUrl
        this.ipAddress = ipAddress
        fallbackAddress = ipUrl
        isStarting = false
        isRunning = true
        WebServerService.publishServerAddress(RunningState(localUrl, ipUrl))
        updateRunningState(SyncState.RUNNING)
        WebServerService.serverState.postValue(ServerState.Running(ipUrl))
        // 启动期间又发起了新的请求时，停止本次启动的服务
        if (latestToken != token) {
            // latestToken differs from this start's token when another request arrived during
            // startup, for example when token 5 started but the latest is 6.
            stopServer(false)
        }
    }

/** 更新运行中服务的地址信息 */
internal fun WebServerService.ServerAddressUpdateAction(token: Long, ipAddress: String, port: Int): (Boolean) -> Unit =
    { isWifiOnline: Boolean ->
        registeredToken = if (isWifiOnline) {
            token
        } else {
            registeredToken
        }
        val localUrl = if (isWifiOnline) {
            "http://solnoro.local:$port"
        } else {
            null
        }
        val ipUrl = "http://$ipAddress:$port"
        this.ipAddress = ipAddress
        localAddress = localUrl
        fallbackAddress = ipUrl
        WebServerService.publishServerAddress(RunningState(localUrl, ipUrl))
        updateRunningState(SyncState.RUNNING)
    }
