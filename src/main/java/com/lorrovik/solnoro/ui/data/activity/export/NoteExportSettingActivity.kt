/*
 * Screen for note-export options, shown as seven checkbox rows in a refreshable panel. bindViews
 * first copies each stored flag into its LiveData, then observes each LiveData through a
 * SettingSwitchSetter chosen by an index, and gives each row a NoteExportSettingClickListener with
 * its own index. The companion's static methods let Java callers route a row's click to that same
 * listener by finding the row's index.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.dialog.LiveDataObserver
import app.settings.PreferenceStore
import app.ui.base.BaseActivity
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import ui.binding.CheckBoxPanelBinding

/**
 * 导出笔记的设置页面
 */
class NoteExportSettingActivity : BaseActivity() {

    /**
     * Lazy, so the panel is inflated on first access, which getContentView makes.
     */
    val binding4: CheckBoxPanelBinding by lazy { CheckBoxPanelBinding.inflate(layoutInflater) }

    /** The same binding, as the setting rows' listeners name it. */
    val binding: CheckBoxPanelBinding get() = binding4
    /**
     * Lazy because findViewById only finds the toolbar once the content view holds the inflated
     * panel.
     */
    private val toolbarLazy: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * Built from the application context, so it doesn't hold this activity.
     */
    private val preferences = PreferenceStore.getInstance(App.appContext)

    /** The same store, as the setting rows' click listeners name it. */
    @JvmField
    val preferenceStore: PreferenceStore = preferences

    override fun getContentView(): View {
        return binding4.rootLayout
    }

    override fun onCreateFinished() {
        // Passing lifecycleScope ties whatever this launches to this activity's lifecycle.
        KeywordHighlighter.launchThrottled(lifecycleScope).apply {
        }
    }

    override fun initListeners() {
        setupSimpleToolbar(toolbarLazy, getString(R.string.export_note_setting_title))
        setupRefreshLayout(binding4.refreshLayout)
    }

    override fun bindViews() {
        // Each LiveData is seeded from its stored flag before it is observed, so the first value
        // the observers receive is the stored preference.
        preferences.exportNoteLive.value = preferences.isExportNote
        preferences.exportRelevantLive.value = preferences.isExportRelevant
        preferences.exportReviewLive.value = preferences.isExportReview
        preferences.excludeDatetimeLive.value = preferences.isNoteExcludeDatetime
        preferences.excludePageLive.value = preferences.isNoteExcludePage
        preferences.exportTagLive.value = preferences.isExportNoteTag
        preferences.excludeBookInfoLive.value = preferences.isExcludeBookInfo

        // The second SettingSwitchSetter argument picks the target; excludeBookInfoLive takes 1
        // though it is registered last, so moving these lines keeps the mapping but changing a
        // number changes it.
        preferences.exportNoteLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 0)))
        preferences.exportRelevantLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 2)))
        preferences.exportReviewLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 3)))
        preferences.excludeDatetimeLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 4)))
        preferences.excludePageLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 5)))
        preferences.exportTagLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 6)))
        preferences.excludeBookInfoLive.observe(this, LiveDataObserver(8, SettingSwitchSetter(this, 1)))

        // Row layoutN gets index N - 1, for example layout3 gets 2.
        binding4.layout1.setOnClickListener(NoteExportSettingClickListener(this, 0))
        binding4.layout2.setOnClickListener(NoteExportSettingClickListener(this, 1))
        binding4.layout3.setOnClickListener(NoteExportSettingClickListener(this, 2))
        binding4.layout4.setOnClickListener(NoteExportSettingClickListener(this, 3))
        binding4.layout5.setOnClickListener(NoteExportSettingClickListener(this, 4))
        binding4.layout6.setOnClickListener(NoteExportSettingClickListener(this, 5))
        binding4.layout7.setOnClickListener(NoteExportSettingClickListener(this, 6))
    }

    companion object {
        /** The older Java listeners' accessors (app/export/listeners): a click on a row runs that row's setting click. */
        @JvmStatic
        fun onSettingClick(activity: NoteExportSettingActivity, view: View) {
            // The index is the row's place in this list, for example layout5 gives 4; a view that
            // is not one of these rows gives -1 and the click is ignored.
            val rows = with(activity.binding4) { listOf(layout1, layout2, layout3, layout4, layout5, layout6, layout7) }
            val index = rows.indexOf(view)
            if (index >= 0) NoteExportSettingClickListener(activity, index).onClick(view)
        }

        /**
         * Each alias below runs exactly the same lookup as onSettingClick.
         */
        @JvmStatic
        fun onSecondSettingClick(activity: NoteExportSettingActivity, view: View) = onSettingClick(activity, view)

        @JvmStatic
        fun onSettingViewClick(activity: NoteExportSettingActivity, view: View) = onSettingClick(activity, view)

        @JvmStatic
        fun onPrimaryViewClick(activity: NoteExportSettingActivity, view: View) = onSettingClick(activity, view)

        @JvmStatic
        fun i1(activity: NoteExportSettingActivity, view: View) = onSettingClick(activity, view)
    }
}
