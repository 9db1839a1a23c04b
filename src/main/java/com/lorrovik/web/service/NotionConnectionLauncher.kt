/*
 * Registers a Notion connection attempt in the shared ConnectionStateCache and tries to open the
 * app's own connection screen for it, with a notification as fallback. openNotionConnection picks
 * or creates the attempt under a lock on the cache, then starts the activity from
 * createConnectionIntent. showConnectionNotification runs at once if that start fails, or 1.2 s
 * after it succeeds. It posts only while the attempt is still "launch_requested", and marks the
 * attempt "manual_required" when notifications cannot be posted.
 */
package com.lorrovik.web.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lorrovik.data.repository.ConnectionStateCache
import com.lorrovik.data.repository.NotionConnectionAttempt
import com.lorrovik.web.dto.OpenNotionConnectionRequestDto
import com.lorrovik.web.dto.OpenNotionConnectionResultDto
import com.lorrovik.common.R
import java.util.UUID

internal object NotionConnectionLauncher {

    /**
     * Bound to the main looper, so the delayed check runs on the main thread whichever thread
     * called in.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 创建并注册 Notion 连接尝试，随后尽量把用户送回 App 内连接页；失败时转入通知兜底。
     */
    fun openNotionConnection(
        context: Context,
        dto: OpenNotionConnectionRequestDto,
    ): OpenNotionConnectionResultDto {
        // " Connect " passes as "connect"; any other mode throws IllegalArgumentException before
        // the cache is touched.
        val mode = dto.mode.trim().lowercase()
        require(mode == "connect" || mode == "reconnect" || mode == "manage") {
            "不支持的 Notion 连接模式"
        }
        val now = System.currentTimeMillis()
        // A still-pending attempt is reused with its own id, mode and expiry, so a "manage"
        // request made during a pending "connect" gets the "connect" attempt back.
        val attempt = synchronized(ConnectionStateCache) {
            ConnectionStateCache.expireStale(now)
            ConnectionStateCache.states.values
                .lastOrNull { item ->
                    item.status == "launch_requested" ||
                        item.status == "awaiting_authorization" ||
                        item.status == "manual_required"
                }
                ?: NotionConnectionAttempt(
                    UUID.randomUUID().toString(),
                    mode,
                    "launch_requested",
                    null,
                    now,
                    now,
                    now + 10 * 60_000L
                ).also { item ->
                    ConnectionStateCache.states[item.id] = item
                    // Caps the cache at 8 entries by dropping the first key in iteration order.
                    while (ConnectionStateCache.states.size > 8) {
                        ConnectionStateCache.states.remove(ConnectionStateCache.states.keys.first())
                    }
                }
        }
        // Any exception from startActivity counts as a failed launch.
        val launched = runCatching {
            context.startActivity(createConnectionIntent(context, attempt))
        }.isSuccess

        if (!launched) {
            // 启动失败时改用通知继续连接。
            showConnectionNotification(context.applicationContext, attempt.id)
        } else {
            // After 1200 ms the notification appears only if the attempt is still
            // "launch_requested".
            mainHandler.postDelayed({
                    showConnectionNotification(context, attempt.id)
                }, 1_200)
        }
        // accepted is always true; only the message shows which path ran.
        return OpenNotionConnectionResultDto(
            accepted = true,
            attemptId = attempt.id,
            expiresAt = attempt.expiresAt,
            message = if (launched) {
                "请在手机上完成 Notion 授权"
            } else {
                "请点击手机通知继续连接 Notion"
            }
        )
    }

    private fun showConnectionNotification(context: Context, connectionId: String) {
        val attempt = ConnectionStateCache.getState(connectionId) ?: return
        if (attempt.status != "launch_requested") return
        // 通知不可用时，直接给出明确的手动连接状态。
        val manager = NotificationManagerCompat.from(context)
        val canNotify = manager.areNotificationsEnabled()
        // Below API 33 the enabled check alone decides; from API 33 the POST_NOTIFICATIONS
        // permission must also be granted.
        if (canNotify && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
            val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            systemManager.createNotificationChannel(
                NotificationChannel("notion_connection", context.getString(R.string.notion_connection_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
            // The fixed request code with FLAG_UPDATE_CURRENT replaces the previous
            // PendingIntent's extras, and notify reuses id 24170, so a newer attempt's
            // notification replaces the older one.
            val pendingIntent = PendingIntent.getActivity(
                context,
                24170,
                createConnectionIntent(context, attempt),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, "notion_connection")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle(context.getString(R.string.notion_connection_launch_title))
                .setContentText(context.getString(R.string.notion_connection_launch_text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            manager.notify(24170, notification)
        } else {
            ConnectionStateCache.updateState(connectionId, "manual_required", "notification_unavailable")
        }
    }

    private fun createConnectionIntent(
        context: Context,
        attempt: NotionConnectionAttempt,
    ): Intent {
        // setPackage keeps the action inside this app; NEW_TASK is required for a non-activity
        // context, and SINGLE_TOP with CLEAR_TOP reuses an existing screen instance.
        return Intent("com.lorrovik.solnoro.action.OPEN_NOTION_CONNECTION")
            .setPackage(context.packageName)
            .putExtra("notionConnectionAttemptId", attempt.id)
            .putExtra("notionConnectionMode", attempt.mode)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
    }
}
