/*
 * Finds this device's IPv4 address as a string for an Android app. getIpAddress tries three
 * sources in turn when the active network uses Wi-Fi: its link addresses, then the Wi-Fi
 * connection info, then the named interfaces. Separately, it scans every interface whose name
 * matches the hotspot set or patterns to get a fallback. Each candidate goes through getValidIpv4,
 * and the first result is preferred over the fallback.
 */
package com.lorrovik.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.text.format.Formatter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object IpAddressUtils {

    @JvmField
    val hotspotInterfaceNames = setOf("wlan0", "ap0")

    @JvmField
    val hotspotInterfacePatterns = listOf(
        Regex("^wlan\\d+$"),
        Regex("^ap\\d+$"),
        Regex("^swlan\\d+$"),
        Regex("^softap\\d+$")
    )

    @JvmStatic
    fun getValidIpv4(ipAddress: String?): String? {
        // Null input becomes an empty string, which the blank check then rejects.
        val ip = ipAddress?.trim().orEmpty()
        // The unspecified address and loopback addresses are rejected before the format check.
        if (ip.isBlank() || ip == "0.0.0.0" || ip.startsWith("127.")) {
            return null
        }
        val regex =
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$"
        return ip.takeIf { it.matches(Regex(regex)) }
    }

    @JvmStatic
    @Throws(SocketException::class)
    fun getIpv4FromInterfaces(interfaceNames: Set<String>): String? {
        // Takes the first non-loopback IPv4 in enumeration order. If that address fails
        // validation, the result is null and no later address is tried.
        return java.util.Collections.list(NetworkInterface.getNetworkInterfaces())
            .asSequence()
            .filter { networkInterface ->
                interfaceNames.any { it.equals(networkInterface.name, ignoreCase = true) }
            }
            .flatMap { java.util.Collections.list(it.inetAddresses).asSequence() }
            .filterIsInstance<Inet4Address>()
            .firstOrNull { !it.isLoopbackAddress }
            ?.hostAddress
            ?.let(::getValidIpv4)
    }

    @JvmStatic
    fun getIpAddress(context: Context): String? {
        var ipAddress: String? = null
        var fallbackIp: String? = null
        val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = cm?.activeNetwork
        val activeCapabilities = activeNetwork?.let { cm?.getNetworkCapabilities(it) }
        // Only Wi-Fi transports take this branch. Otherwise ipAddress stays null and only the
        // fallback scan can supply a result.
        if (activeCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            val linkAddressIp = activeNetwork?.let { cm?.getLinkProperties(it) }
                ?.linkAddresses
                ?.mapNotNull { it.address as? Inet4Address }
                ?.firstOrNull { !it.isLoopbackAddress }
                ?.hostAddress
                ?.let(::getValidIpv4)
            ipAddress = linkAddressIp

            if (linkAddressIp == null) {
                // 未能从链路属性中获取时，从 WiFi 连接信息中获取 IP 地址
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                var macIp = wifiManager?.connectionInfo?.ipAddress ?: 0
                ipAddress = getValidIpv4(Formatter.formatIpAddress(macIp))
                if (ipAddress == null) {
                    try {
                        // Any exception here is printed and swallowed, leaving ipAddress null.
                        ipAddress = getIpv4FromInterfaces(hotspotInterfaceNames)
                    } catch (e: Exception) {
                        ipAddress = null
                        e.printStackTrace()
                    }
                }
            }
        }

        // This scan runs even when ipAddress is already set. Its result is used only if ipAddress
        // fails validation.
        try {
            // 当 WiFi 热点连接信息中没有获取到 IP 地址时，尝试从网络接口中获取 IP 地址
            fallbackIp = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())
                .flatMap { interfaceItem ->
                    java.util.Collections.list(interfaceItem.inetAddresses)
                        .filterIsInstance<Inet4Address>()
                        .filter { !it.isLoopbackAddress }
                        .map { interfaceItem.name to it.hostAddress }
                }
                .asSequence()
                .filter { (interfaceName, _) ->
                    interfaceName in hotspotInterfaceNames ||
                            hotspotInterfacePatterns.any { it.matches(interfaceName) }
                }
                .map { (_, hostAddress) -> hostAddress }
                .firstOrNull()
        } catch (e: Exception) {
            // A failure while listing interfaces leaves fallbackIp null, so only the first result
            // can be returned.
            e.printStackTrace()
        }
        return getValidIpv4(ipAddress) ?: getValidIpv4(fallbackIp)
    }
}
