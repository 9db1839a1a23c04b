/*
 * Manages one draggable overlay ball, identified by a single EasyFloat tag, that shows either the
 * playback cover or a stored image; it also posts a quick note notification and checks or requests
 * the overlay permission. showFloatingBall builds the float and inflates its layout. It keeps the
 * view and its cover image in shared fields, then sizes the ball from the saved ratio.
 * startCoverLoad, refresh and setFloatingBallAlpha then work through those fields, whose null-safe
 * calls skip once dismissal has cleared them.
 */
package com.lorrovik.solnoro.helper

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.network2.AppUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lorrovik.App
import com.lorrovik.web.service.ServiceProvider
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.QuickNoteEditActivity
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.lang.ref.Reference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FloatingBallHelper {
    @JvmField
    var ballSize = 0

    @JvmField
    var floatingBallView: View? = null

    @JvmField
    var coverImage: CircleImageView? = null

    @JvmField
    val serviceLazy = lazy { ServiceProvider() }

    @JvmStatic
    /** Shows the ongoing quick note notification, which opens the quick note editor for a new note. */
    fun showQuickNoteNotification() {
        val app = App.instance
        val quickNote = Intent(app, QuickNoteEditActivity::class.java).setAction("action_start_from_notification")
        com.lorrovik.common.utils.NotificationUtils.showNotification(app, app.getString(R.string.quick_note_notification)) {
            // Immutable PendingIntent with request code 0; it carries the notification action set
            // on the intent above.
            setContentIntent(PendingIntent.getActivity(app, 0, quickNote, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    fun startCoverLoad() {
        if (!isFloatingBallShown()) {
            return
        }
        // Reads the cover path on the main thread. With no play service or no cover path the
        // coroutine just ends, and a path whose file no longer exists leaves the image unchanged.
        GlobalScope.launch(Dispatchers.Main) {
            val currentCoverUri = serviceLazy.value.playService?.currentCoverUri ?: return@launch
            if (File(currentCoverUri).exists()) {
                coverImage?.setImageDrawable(Drawable.createFromPath(currentCoverUri))
            }
        }
    }


    /**
     * 显示悬浮球
     */
    @JvmStatic
    fun showFloatingBall(context: Context) {
        val globalContext = context.applicationContext
        ballSize = globalContext.resources.getDimension(R.dimen.medium_thumb_v_size).toInt()
        // 防止重复显示悬浮球
        if (EasyFloat.isShow("tag_floating_ball")) {
            Toast.makeText(
                globalContext,
                globalContext.getString(R.string.audio_floating_ball_tips),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // 创建Builder
        val builder: EasyFloat.Builder
        // Local variable shared by the layout callback, which creates it, and the touch callback,
        // which feeds it events; touches arriving before the layout is inflated are dropped by the
        // null-safe call.
        var gestures: GestureDetector? = null
        if (globalContext is Activity) {
            builder = EasyFloat.Builder(globalContext)
        } else {
            // Falls back to the Activity held by AppUtils.contextRef, or to the application
            // context when that reference is absent or already cleared.
            var activity: Context = globalContext
            val weakReference: Reference<Activity>? = AppUtils.contextRef
            if (weakReference != null) {
                activity = weakReference.get() ?: globalContext
            }
            builder = EasyFloat.Builder(activity)
        }

        // This tag must match the one passed to EasyFloat elsewhere in this object.
        builder.setTag("tag_floating_ball")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setImmersionStatusBar(true)
            .setDragEnable(true)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            .setLayout(R.layout.layout_floating_ball) { layout ->
                this.floatingBallView = layout
                coverImage = layout.findViewById<CircleImageView>(R.id.civCover)
                // The ball's touches (below) reach its tap and long-press listeners.
                gestures = GestureDetector(globalContext, FloatingBallGestureListener(globalContext, layout))
                gestures?.setOnDoubleTapListener(FloatingBallTapListener(globalContext, layout))
            }
            .registerCallback {
                touchEvent { _, event -> gestures?.onTouchEvent(event) }
                dismiss {
                    // Only the cover is cleared here; floatingBallView is cleared in
                    // dismissFloatingBall.
                    coverImage = null
                }
            }
        builder.show()
        // Applies the saved ratio, which defaults to 0.5 and so keeps ballSize unchanged.
        updateBallSize(App.setting.prefs.getFloat("floatingBallSize", 0.5f))
    }

    /**
     * 该悬浮球是否已经显示
     */
    @JvmStatic
    fun isFloatingBallShown(): Boolean {
        return EasyFloat.isShow("tag_floating_ball")
    }

    /**
     * 关闭悬浮球
     */
    @JvmStatic
    fun dismissFloatingBall() {
        if (!EasyFloat.isShow("tag_floating_ball")) {
            return
        }
        EasyFloat.dismiss("tag_floating_ball")
        this.floatingBallView = null
    }

    /**
     * 更新悬浮球大小
     */
    @JvmStatic
    fun updateBallSize(ratio: Float) {
        // A ratio of 0.5 maps to ballSize itself. Above 0.5 the factor is ratio+0.5, so 1.0 gives
        // 1.5×. Below 0.5 the size shrinks linearly to 0, so with ballSize 100 a ratio of 0.25
        // gives 50.
        val finalSize = ((if (ratio > 0.5f) ballSize * (ratio + 0.5f) else ballSize * (ratio / 0.5f)).toInt())
        EasyFloat.updateFloat("tag_floating_ball", width = finalSize, height = finalSize)
        EasyFloat.updateFloat("tag_floating_ball")
    }

    /**
     * 悬浮球透明度
     */
    @JvmStatic
    fun setFloatingBallAlpha(ratio: Float) {
        // Does nothing while no ball view is stored.
        floatingBallView?.alpha = ratio
    }

    /** Whether the app may draw over other apps, as the ball shown on every screen needs. */
    @JvmStatic
    fun hasOverlayPermission(): Boolean = android.provider.Settings.canDrawOverlays(App.appContext)

    /** Opens the system page that grants this app the overlay permission. */
    @JvmStatic
    fun requestOverlayPermission(context: Context) {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, android.net.Uri.parse("package:" + context.packageName))
        // NEW_TASK allows a non-Activity context to start the settings screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shows the ball's stored image (floatingBallImage) again; with none, the current cover. */
    @JvmStatic
    fun refresh() {
        val image = App.setting.floatingBallImage
        // A blank stored path means there is no custom image, so the playback cover is loaded
        // instead.
        if (image.isBlank()) {
            startCoverLoad()
        } else {
            // Unlike startCoverLoad, this does not check that the file exists first.
            coverImage?.setImageDrawable(Drawable.createFromPath(image))
        }
    }

}
