/*
 * Handles taps on the floating ball. A confirmed single tap starts the quick-excerpt page and logs
 * an analytics event. A double tap opens the note manager for the book stored in preferences, or
 * shows a toast when no book is set.
 */
package com.lorrovik.solnoro.helper

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity
import com.umeng.analytics.MobclickAgent

/**
 * 悬浮球单击/双击监听器。
 *
 * 单击 → 打开快速摘录页；双击 → 打开目标书籍笔记管理页。
 *
 * @see QuickExcerptActivity
 */
internal class FloatingBallTapListener(
    private val context: Context,
    private val view: View
) : GestureDetector.OnDoubleTapListener {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // The mode is 1 when "silentExcerptEnable" is true and 2 otherwise, and a missing
        // preference gives 2.
        val mode = if (App.getSetting().preferences.getBoolean("silentExcerptEnable", false)) {
            1
        } else {
            2
        }
        val intent = Intent(context, QuickExcerptActivity::class.java)
        // This flag is required to start an activity from a Context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("mode", mode)
        context.startActivity(intent)
        // The event is logged only after the page has been started, and it carries the device info
        // map.
        MobclickAgent.onEventObject(
            App.appContext, "floating_ball_excerpt",
            AnalyticsTracker.getDeviceInfo()
        )
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A stored id of 0, which is also the default when the key is absent, means no target
        // book. In that case there is no haptic feedback and no navigation.
        val bookId = App.getSetting().preferences.getLong("silentExcerptTargetBook", 0L)
        if (bookId == 0L) {
            Toast.makeText(context, context.getString(R.string.tip_heatmap_change_cover), Toast.LENGTH_SHORT).show()
            return false
        }
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        NoteManagerActivity.start(context, bookId, false)
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
}
