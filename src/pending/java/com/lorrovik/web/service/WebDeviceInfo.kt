/*
 * Builds an insertion-ordered map of device and app metadata, and holds one shared single-thread
 * executor.
 */
package com.lorrovik.web.service

import android.content.Context
import android.os.Build
import app.network2.StringResources
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object WebDeviceInfo {
    /**
     * Having one worker thread means submitted tasks run one at a time, in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory(1))

    fun buildDeviceParams(context: Context): LinkedHashMap<String, String> {
        val isV = if (ReviewUploadHelper.isVerified(context)) "yes" else "no"
        // linkedMapOf keeps the keys in the order listed here, and device_brand joins model and
        // manufacturer with a hyphen.
        return linkedMapOf(
            "isV" to isV,
            "sdk_version" to Build.VERSION.SDK_INT.toString(),
            "channel" to StringResources.channelName(context),
            "app_version" to StringResources.versionName(context),
            "os_version" to Build.VERSION.RELEASE,
            "device_brand" to "${Build.MODEL}-${Build.MANUFACTURER}"
        )
    }
}
