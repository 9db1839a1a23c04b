/*
 * Records an analytics event for opening the read reminder, then starts ReadPlanActivity with the
 * book id in the "bookId" extra.
 */
package com.lorrovik.solnoro.ui.reminder

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.App
import com.umeng.analytics.MobclickAgent

internal suspend fun FragmentActivity.OpenReadPlanCoroutine(bookId: Long) {
    MobclickAgent.onEventObject(App.appContext, "open_read_reminder", AnalyticsTracker.getParams())
    val intent = Intent(this, ReadPlanActivity::class.java)
    intent.putExtra("bookId", bookId)
    startActivity(intent)
}
