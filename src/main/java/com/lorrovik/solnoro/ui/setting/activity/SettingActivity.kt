package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.ui.setting.listener.NoteManagerView
import app.ui.setting.listener.TimelineView
import com.app.client.base.ui.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity

/**
 * Settings home: the first commit's [SettingsScreen] (a row for each [SettingCategory], its screen opening through
 * [SettingRouteHandler], and a row that rates the app in the store, [RateOrBackAction]), and below it the backup and
 * note settings that [com.lorrovik.solnoro.ui.setting.fragment.SettingFragmentDirections] leads to with the general
 * preferences of [com.lorrovik.solnoro.ui.setting.fragment.SettingFragment] (activity_setting.xml).
 * The rows' taps come back through the listeners of app.ui.setting.listener to the static handlers here.
 */
class SettingActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        /** The toolbar's back arrow goes back; the rate row opens the app's store page. */
        @JvmStatic
        fun handleClick(activity: SettingActivity, view: View) {
            RateOrBackAction(activity, if (view.id == R.id.settingRateRow) 0 else 1).invoke()
        }

        /** A category row opens its screen. */
        @JvmStatic
        fun onSettingItemClick(activity: SettingActivity, view: View) {
            SettingRouteHandler(activity).invoke(view.tag as SettingCategory)
        }

        /** The backup row. */
        @JvmStatic
        fun c1(activity: SettingActivity, view: View) {
            BackupActivity.start(activity)
        }

        /** The note settings row. */
        @JvmStatic
        fun d1(activity: SettingActivity, view: View) {
            activity.startActivity(Intent(activity, NoteEditSettingActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        // The first commit's settings home draws the categories' groups, its top bar and the rate row.
        findViewById<ComposeView>(R.id.settingHome).setContent {
            SettingsScreen(
                buildSettingGroups(),
                { item -> SettingRouteHandler(this).invoke(item.category) },
                RateOrBackAction(this, 0)::invoke,
                RateOrBackAction(this, 1)::invoke,
            )
        }
        val rows = findViewById<LinearLayout>(R.id.settingRows)
        rows.addView(row(rows, R.string.settings_backup, null, NoteManagerView(this)))
        rows.addView(row(rows, R.string.settings_note_edit, null, TimelineView(this)))
    }

    private fun row(parent: LinearLayout, title: Int, category: SettingCategory?, listener: View.OnClickListener): View =
        (LayoutInflater.from(this).inflate(R.layout.item_setting_home, parent, false) as TextView).apply {
            setText(title)
            tag = category
            setOnClickListener(listener)
        }
}
