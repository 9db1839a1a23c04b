/*
 * Foreground service that captures the screen. Each start builds a quiet notification channel and
 * goes foreground. It then uses the intent's size, density, projection result and crop rect to
 * mirror the display into a one-frame ImageReader. Frames go to a listener on the main looper,
 * which receives the reader, the virtual display, the projection and this service. binder and
 * lastCaptureTime are shared with the capture code, which reports through binder.activity and
 * stamps the time of each saved capture.
 */
package com.lorrovik.solnoro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.lorrovik.solnoro.R

/**
 * 截图Service
 * 主要做些截图的操作
 */
class ScreenShootService : Service() {

    val binder = ServiceBinder()
    private val mediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * elapsedRealtime in ms of the last saved capture, 0 before any; failures soon after it are
     * not reported.
     */
    var lastCaptureTime = 0L


    companion object {
        /**
         * Default for every int extra, so a missing width, height, density or resultCode arrives
         * as 0.
         */
        const val DEFAULT_VALUE = 0

        /** The extra that names how the service was started; it reads none, as it has one way. */
        const val BIND_TYPE = "bindType"

        /** Started from the screenshot bar (the capture screen). */
        const val TYPE_SCREEN_BAR = 1
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelName = getString(R.string.screenshot_service_notification_channel_name)
        val channelDescription = getString(R.string.screenshot_service_notification_channel_description)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val screenChannelId = "screen_channel_id"
        val channel = NotificationChannel(screenChannelId, channelName, NotificationManager.IMPORTANCE_LOW)
        channel.description = channelDescription
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        channel.enableLights(false)
        channel.enableVibration(false)
        channel.vibrationPattern = longArrayOf(0)
        channel.setSound(null, null)
        manager.createNotificationChannel(channel)
        val notification = Notification.Builder(this, screenChannelId)
            .setContentTitle(getString(R.string.screenshot_service_notification_title))
            .setContentText(getString(R.string.screenshot_service_notification_content))
            .setTicker(getString(R.string.toast_thank_support))
            .build()
        // Goes foreground with notification id 2 before the projection is requested below.
        startForeground(2, notification)
        intent?.apply {
            val width = getIntExtra("widthPixels", DEFAULT_VALUE)
            val height = getIntExtra("heightPixels", DEFAULT_VALUE)
            val density = getIntExtra("densityDpi", DEFAULT_VALUE)
            val resultCode = getIntExtra("resultCode", DEFAULT_VALUE)
            // A missing data extra throws here, while a null projection below just skips the whole
            // setup.
            val data = getParcelableExtra<Intent>("data")!!
            val cropRect = getParcelableExtra<Rect>("croppedRegion")

            val mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
            mediaProjection?.apply {
                // Once a projection exists, croppedRegion must be present or this throws.
                val croppedRect = cropRect!!
                //ImageReader.newInstance 中四个参数分别为 宽、高、像素格式、最多缓存的帧数
                val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
                registerCallback(ScreenShootProjectionCallback(), mainHandler)

                // AUTO_MIRROR copies the default display into the reader's surface, at the same
                // width and height that are given to the listener.
                val virtualDisplay = createVirtualDisplay("screenShoot", width, height,
                    density, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, ScreenShootDisplayCallback(), mainHandler)

                imageReader.setOnImageAvailableListener(
                    ScreenImageListener(width, height, croppedRect, virtualDisplay, imageReader, mediaProjection, this@ScreenShootService),
                    Handler(Looper.getMainLooper()))
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }


}
