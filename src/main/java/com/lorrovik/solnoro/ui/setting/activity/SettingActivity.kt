package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.setting.listener.BitmapFileWriter
import app.ui.setting.listener.BookListConsumer
import app.ui.setting.listener.NoteManagerView
import app.ui.setting.listener.SettingClickListener
import app.ui.setting.listener.TimelineView
import com.app.client.base.ui.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity

/**
 * Settings home: a row for each [SettingCategory] (its screen opens through [SettingRouteHandler]), the backup and
 * note settings that [com.lorrovik.solnoro.ui.setting.fragment.SettingFragmentDirections] leads to, a row that
 * rates the app in the store ([RateOrBackAction]), and below them the general preferences of
 * [com.lorrovik.solnoro.ui.setting.fragment.SettingFragment] (activity_setting.xml).
 * The rows' taps come back through the listeners of app.ui.setting.listener to the static handlers here.
 */
class SettingActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        /** Each category's row title, in the order of [SettingCategory]. */
        private val TITLES = intArrayOf(
            R.string.settings_appearance, R.string.settings_content_show, R.string.settings_note_create,
            R.string.settings_ocr, R.string.settings_read_timing, R.string.settings_data_input,
            R.string.settings_scope_storage, R.string.settings_service_integration,
        )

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
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, getString(R.string.setting_home_title))
        toolbar.setNavigationOnClickListener(SettingClickListener(this))
        val rows = findViewById<LinearLayout>(R.id.settingRows)
        SettingCategory.values().forEach { category ->
            rows.addView(row(rows, TITLES[category.ordinal], category, BookListConsumer(this)))
        }
        rows.addView(row(rows, R.string.settings_backup, null, NoteManagerView(this)))
        rows.addView(row(rows, R.string.settings_note_edit, null, TimelineView(this)))
        rows.addView(row(rows, R.string.settings_rate, null, BitmapFileWriter(this)).apply { id = R.id.settingRateRow })
    }

    private fun row(parent: LinearLayout, title: Int, category: SettingCategory?, listener: View.OnClickListener): View =
        (LayoutInflater.from(this).inflate(R.layout.item_setting_home, parent, false) as TextView).apply {
            setText(title)
            tag = category
            setOnClickListener(listener)
        }
}
