/*
 * Asks the user for screen capture permission, then hands the granted projection to
 * ScreenShootService and closes itself. A crop view on the same screen turns a selection into part
 * of the stored capture. initView attaches the presenter, bindViews wires the buttons and the crop
 * view, and the screen size arrives through screenRectData. After permission is granted, the
 * result is kept on App and the service is started, bound and told to start timing. onDestroy
 * undoes the bind and stops the service.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.projection.MediaProjectionManager
import android.os.Message
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.lorrovik.solnoro.service.ScreenShootService
import com.lorrovik.solnoro.service.ReadTimingService
import ui.binding.CropImageBinding
import codec.EncodedText
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.note.ScreenShootPresenter
import app.service.connection.TimingServiceConnection
import contract.ScreenShootContract
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import reading2.SourceNames as CheckTimes
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * @desc 截屏
 */
class ScreenShootActivity : BaseBookLinkActivity(), ScreenShootContract {

    val binding by lazy { CropImageBinding.inflate(layoutInflater) }
    /**
     * Preference store that holds the stored capture (screenShootImg) and publishes the captured
     * screen size through screenRectData.
     */
    val viewModel = PreferenceStore.getInstance(App.context())

    private var serviceIntent: Intent? = null
    /**
     * Bound in onActivityResult; its messenger carries the timing start message to the service.
     */
    private val serviceConnection = TimingServiceConnection(1, this)

    /**
     * Set only after bindService succeeds, so onDestroy unbinds only what was actually bound.
     */
    private var isServiceBound = false
    /**
     * Size of the captured screen, used to scale crop selections from view pixels to image pixels.
     */
    private var screenRect: Rect? = null
    var dialog: MaterialDialog? = null

    private val projectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun initView() {
        lifecycleObserver = ScreenShootPresenter(this)
    }

    override fun isTransparentNavBar(): Boolean {
        return true
    }

    override fun initListeners() {
        binding.hintText.paint.isFakeBoldText = true
    }

    override fun bindViews() {
        binding.primaryButton.setOnClickListener {
            // 申请截屏权限
            startActivityForResult(projectionManager.createScreenCaptureIntent(), 1)
        }
        binding.secondaryButton.setOnClickListener {
            finish()
        }
        binding.tertiaryButton.setOnClickListener {
            // Flips button, then sets primaryButton to the opposite and messageText back to match
            // button; e.g. a hidden button becomes visible, primaryButton is hidden and
            // messageText is shown.
            binding.button.isVisible = !binding.button.isVisible
            binding.primaryButton.isVisible = !binding.button.isVisible
            binding.messageText.isVisible = !binding.primaryButton.isVisible
        }
        // Scales the selection per axis by capture size over view size, e.g. a 1080-wide capture
        // in a 540-wide view gives ratioX 2, so left 100 becomes 200; screenRect must already have
        // arrived from screenRectData.
        binding.cropView.imageDataSupplier = {
            val pointRect = binding.cropView.getOriginalSelectRect()
            // view to 原始图像
            val ratioX = screenRect!!.width() / binding.cropView.width.toFloat()
            val ratioY = screenRect!!.height() / binding.cropView.height.toFloat()
            val rect = Rect()
            rect.left = (pointRect.left * ratioX).toInt()
            rect.top = (pointRect.top * ratioY).toInt()
            rect.right = (pointRect.right * ratioX).toInt()
            rect.bottom = (pointRect.bottom * ratioY).toInt()
            viewModel.screenShootImg?.extractInfo(rect)
        }
        binding.cropView.callback = {
            finish()
        }
        viewModel.screenRectData
            .observe(this) {
                screenRect = it
            }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onCreateFinished() {
        val scope = lifecycleScope
        val now = SystemClock.elapsedRealtime()
        // lastCheckTime lives in CheckTimes rather than on the activity, so the interval is
        // measured across activity instances.
        val elapsed = now - CheckTimes.lastCheckTime
        val hex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // Each pair of hex digits becomes one byte, so the 16 digits fill the 8-byte array.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // 距上次执行的间隔不足时不再执行
        if (elapsed <= String(EncodedText.decode(encoded), Charset.defaultCharset()).toLong()) {
            return
        }
        // Recorded before the launch, so another create within the interval skips even while this
        // refresh is still running.
        CheckTimes.lastCheckTime = now
        scope.launch {
            KeywordHighlighter.refresh()
        }
    }

    override fun finish() {
        // Every close path, including secondaryButton and the crop view callback, removes the task
        // instead of only finishing.
        finishAndRemoveTask()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A denied or cancelled request returns without starting anything.
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        // Waits 500 ms off the main thread and then continues on the main thread; addDisposable
        // keeps the subscription.
        Maybe.just("")
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finishAndRemoveTask()

                // Kept on App so the projection result stays available after this activity is
                // gone.
                App.sMediaProjectionResultCode = resultCode
                App.sMediaProjectionIntent = data

                // 启动屏幕截图
                serviceIntent = Intent(this, ScreenShootService::class.java).apply {
                    putExtra(ScreenShootService.BIND_TYPE, ScreenShootService.TYPE_SCREEN_BAR)
                }
                startService(serviceIntent)
                // 绑定Service
                val bindFlag = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
                if (bindFlag) {
                    isServiceBound = true
                    // 向Service发送启动计时任务的指令
                    serviceConnection.timingServiceMessenger?.trySend(Message.obtain(null, ReadTimingService.TIMING_START))
                }
            }.let(this::addDisposable)
    }

    override fun onDestroy() {
        // Unbinding a connection that was never bound throws, hence the flag.
        if (isServiceBound) {
            context.unbindService(serviceConnection)
        }
        // serviceIntent is set only once permission was granted, so stopService runs only in that
        // case.
        serviceIntent?.apply { context.stopService(this) }
        super.onDestroy()
    }

}

/** The part of this capture inside [rect] (corners in either order, kept within the image); null when none is left. */
private fun Bitmap.extractInfo(rect: Rect): Bitmap? {
    // Copied so that sorting and clipping do not change the caller's rect.
    val area = Rect(rect).apply { sort() }
    // E.g. rect (-10, 0, 50, 2000) on a 100x100 image is clipped to (0, 0, 50, 100).
    if (!area.intersect(0, 0, width, height) || area.isEmpty) return null
    return Bitmap.createBitmap(this, area.left, area.top, area.width(), area.height())
}
