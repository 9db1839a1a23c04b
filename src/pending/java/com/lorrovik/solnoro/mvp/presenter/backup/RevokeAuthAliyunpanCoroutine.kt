/*
 * Signs out through the client held by the presenter's aliyunpanManager. It reads a broadcast
 * register from the client, passes one of that register's members together with
 * NOTIFY_RESET_STATUS and null to a static call, and then invokes a method on another of its
 * members. Any exception in these steps becomes an error message on the presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.content.IntentFilter
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

// Logs out of Aliyunpan; a failure is reported through the presenter.
class RevokeAuthAliyunpanCoroutine(
    private val presenter: BackupPresenter
) {
    suspend operator fun invoke() {
        try {
            val client = presenter.aliyunpanManager.client
            val intentFilter: IntentFilter = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val localBroadcastRegister = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // If this call throws, the final call below is skipped and only the error is reported.
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                localBroadcastRegister.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_RESET_STATUS,
                null,
            )
            localBroadcastRegister.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        } catch (e: Exception) {
            // When the exception carries no message, a fixed fallback text is used.
            presenter.showError("登出失败：${e.message ?: "未知错误"}")
        }
    }
}
