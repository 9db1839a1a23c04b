/*
 * Resolves the device's local IP. If there is none, it stops the local server and sets the import
 * state to waiting. Otherwise it publishes the server on port 8080 and sets the state to Running
 * with its send addresses.
 */
package com.lorrovik.solnoro.viewmodel.data

import android.app.Application
import com.lorrovik.common.utils.IpAddressUtils as NetworkAddressUtils
import com.lorrovik.solnoro.service.ApiImportServerAddresses
import com.lorrovik.solnoro.service.WebServerHelper

internal suspend fun ApiImportViewModel.startApiImport(
    application: Application,
    forceMdnsRebuild: Boolean
) {
    val ip = NetworkAddressUtils.getIpAddress(application)
    if (ip.isNullOrBlank()) {
        // No usable local address: tear down and report the failure
        try {
            WebServerHelper.sendMessage("api_import")
            localServerManager.stop()
        } catch (_: Exception) {
        }
        uiState.importState.value = WaitingForLocalNetwork
        return
    }
    val mdnsReady = WebServerHelper.startPublish(
        getApplication<Application>(),
        "api_import",
        ip,
        8080,
        forceMdnsRebuild
    )
    // The domain address is set only when publishing succeeded, so consumers must handle null,
    // while the IP address is always present.
    val domainApiAddress = if (mdnsReady) "http://solnoro.local:8080/send" else null
    val publicApiAddress = "http://$ip:8080" + "/send"
    val addresses = ApiImportServerAddresses(
        localIp = ip,
        localDomainApiAddress = domainApiAddress,
        localIpApiAddress = publicApiAddress
    )
    uiState.importState.value = Running(
        addresses = addresses
    )
}
