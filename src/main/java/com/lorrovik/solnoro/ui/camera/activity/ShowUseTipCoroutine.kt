/*
 * Opens OCRActivity after a camera-permission check, at most once per interval. The interval is
 * taken from a hex literal decoded through EncodedBytes. The time of the last opening is kept in
 * the companion of ShowUseTipCoroutine, which also wraps the function as a suspend body over a
 * CoroutineScope.
 */
package com.lorrovik.solnoro.ui.camera.activity

import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import codec.EncodedBytes
import com.lorrovik.common.utils.checkCameraPermission
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.camera.activity.ShowUseTipCoroutine
import java.nio.charset.Charset

/**
 * 距上次执行超过间隔时，申请相机权限后打开 OCR 页面
 */
fun showUseTipCoroutine(activity: FragmentActivity) {
    val scope = activity.lifecycleScope
    val now = SystemClock.elapsedRealtime()
    // elapsedRealtime counts milliseconds since boot; with lastShownTime at 0 this is the whole
    // uptime.
    val elapsed = now - ShowUseTipCoroutine.lastShownTime

    // 将十六进制文本转为字节后再解码，得到间隔时长
    val encodedHex = "4e6a41774d44413d"
    val bytes = ByteArray(8)
    // Each pair of hex digits becomes one byte: high nibble shifted left 4 plus low nibble, e.g.
    // "a1" gives 10 shl 4 + 1 = 161, stored as byte -95.
    for (i in 0..15 step 2) {
        bytes[i / 2] = ((Character.digit(encodedHex[i], 16) shl 4) + Character.digit(encodedHex[i + 1], 16)).toByte()
    }
    val encoded = String(bytes, Charsets.UTF_8)
    // toLong throws NumberFormatException if the decoded text is not a plain integer; the result
    // is compared against milliseconds.
    val targetInterval = EncodedBytes.decode(encoded).string(Charset.defaultCharset()).toLong()
    // Equal to the interval still returns; the gap must be strictly longer.
    if (elapsed <= targetInterval) {
        return
    }

    // 更新最近显示时间
    ShowUseTipCoroutine.lastShownTime = now
    // The timestamp is already updated here, so a denied permission still starts a new interval.
    scope.launch {
        // 相机权限
        activity.checkCameraPermission(activity.getString(R.string.tip_camera_permission1)) {
            // Launched only from the callback handed to checkCameraPermission.
            activity.startActivity(Intent(activity, OCRActivity::class.java))
        }
    }
}

/**
 * The editors' OCR action as a coroutine body: opens OCR through [showUseTipCoroutine]. The
 * companion keeps when OCR was last opened, as elapsed realtime (0 before the first time).
 */
class ShowUseTipCoroutine(
    private val activity: FragmentActivity,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs in the activity's lifecycleScope via showUseTipCoroutine, not in the scope passed here.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        showUseTipCoroutine(activity)
    }

    companion object {
        /**
         * Held only in memory, so each new process starts again from 0.
         */
        var lastShownTime = 0L
    }
}
