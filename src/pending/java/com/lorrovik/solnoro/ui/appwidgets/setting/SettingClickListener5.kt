/*
 * Routes one click to one of several screen actions: the constructor fixes an action id and a
 * target object, and onClick switches on the id, casts the target to the type that branch expects,
 * and calls into that screen's view model, presenter, settings or player. The listener keeps no
 * state of its own. Everything it changes lives on the target or in app-wide objects such as App,
 * KeyValueStore and LiveEventBus. Each id must be paired with a target of the matching type, or
 * the cast throws ClassCastException when the click happens.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.ExpandableChapterItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import storage.KeyValueStore

/**
 * Shared click listener for several screens; [actionId] selects the action run on [target].
 */
class SettingClickListener5(
    @JvmField val actionId: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * Only the popup branches (0 and 9) use view, and they assert it is non-null. The other
     * branches ignore it.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val activity = target as NoteWidgetSettingActivity
                // Anchors a cascade popup at the clicked view with END gravity. Each entry of
                // menuItems is added with its first component and a listener bound to the activity
                // and the whole entry, then the popup is shown.
                val sourceFilterPopupMenu = CascadePopupMenu(
                    activity.context, view!!, Gravity.END, createCascadeDecoration(activity.context),
                )
                val menu = sourceFilterPopupMenu.menu
                for (config in activity.menuItems) {
                    menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        config.first,
                        NoteWidgetSettingActivity.MenuItemListener(activity, config),
                    )
                }
                sourceFilterPopupMenu.show()
            }
            1 -> {
                val activity = target as BackupActivity
                val presenter = activity.presenter as BackupPresenter
                // The backup runs in a coroutine launched on the lifecycle scope of the
                // presenter's view, so the work is tied to that lifecycle and the click returns at
                // once.
                presenter.view.lifecycleScope.launch {
                    presenter.runBackup()
                }
            }
            2 -> {
                val activity = target as EditOrAddBookActivity
                // Opens a group sheet titled for read status, with both the create and manage
                // options switched on, using the activity's fragment manager.
                val builder = GroupSheetFragment.Builder()
                builder.title = activity.getString(R.string.title_select_read_status)
                builder.showCreateGroup = true
                builder.showManageGroup = true
                builder.show(activity.supportFragmentManager)
            }
            3 -> {
                val activity = target as ChapterManagerActivity
                // The first pass clears the check flag on every chapter and sub-item of
                // ExpandableChapterItem rows. Rows of any other type are left as they are.
                activity.viewModel.items.forEach {
                    if (it is ExpandableChapterItem) {
                        it.chapter.isChecked = false
                        it.subItems.forEach { child ->
                            child.isChecked = false
                        }
                    }
                }
                // A copy is needed because clear() empties the receiver before addAll runs. The
                // same items come back in the same order, and the presenter then reloads.
                activity.viewModel.items.run {
                    val mutableList = toMutableList()
                    clear()
                    addAll(mutableList)
                }
                (activity.presenter as ChapterPresenter).reload()
            }
            4 -> {
                val activity = target as NoteExportSettingActivity
                with(activity.settings) {
                    // Flips the export-relevant flag in place on the activity's settings object.
                    isExportRelevant = !isExportRelevant
                }
            }
            5 -> {
                val activity = target as WeReadImportAuthActivity
                activity.showTipDialog(false)
            }
            6 -> {
                val activity = target as GroupManageActivity
                val viewModel = activity.viewModel
                // Toggles edit mode. When the new value is false, data is reloaded before the
                // adapter is redrawn, so the list leaves editing showing freshly loaded data.
                viewModel.isEditMode = !viewModel.isEditMode
                if (!viewModel.isEditMode) {
                    activity.loadData()
                }
                activity.adapter.notifyDataSetChanged()

                activity.showTipDialog(viewModel.isEditMode)
                // The back callback is enabled only while editing, matching the mode just passed
                // to the tip dialog.
                activity.backCallback?.isEnabled = viewModel.isEditMode
            }
            7 -> {
                val activity = target as NoteReviewSettingActivity
                // Resets the tag filter to an empty list, broadcasts the change on the bus, then
                // refreshes the books with an empty list as well.
                activity.settings.noteReviewFromTagIds = arrayListOf()
                LiveEventBus.get<Boolean>("action_note_review_setting_changed").post(true)
                activity.refreshBooks(arrayListOf())
            }
            8 -> {
                val activity = target as NoteViewActivity
                // Closing is handed to the activity's own back handling.
                activity.onBackPressed()
            }
            9 -> {
                val activity = target as NotesMergeActivity
                val sourceFilterPopupMenu = CascadePopupMenu(
                    activity.context, view!!, Gravity.END, createCascadeDecoration(activity.context),
                )
                val menu = sourceFilterPopupMenu.menu
                for (config in activity.menuItems) {
                    menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        config.first,
                        NotesMergeActivity.MenuItemListener(activity, config),
                    )
                }
                sourceFilterPopupMenu.show()
            }
            10 -> {
                val activity = target as ScreenShootActivity
                // Same delegation to back handling as the note view branch.
                activity.onBackPressed()
            }
            11 -> {
                val sheet = target as ShareSettingSheetFragment
                sheet.viewModel.apply {
                    // Flips isSelected, redraws the settings, then reapplies the current style
                    // with the new selection value.
                    isSelected = !isSelected
                }
                sheet.refreshSettings()
                sheet.applyShareSettings(sheet.viewModel.style, sheet.viewModel.isSelected)
            }
            12 -> {
                val activity = target as AboutActivity
                activity.clickCount++
                // Three taps toggle the AI feature
                if (activity.clickCount == 3) {
                    // The count resets on the third tap even when isLLMEnable() is false. In that
                    // case the three taps are used up and nothing else changes.
                    activity.clickCount = 0
                    if (App.settings.isLLMEnable()) {
                        // Whether the ENABLE_AI key exists is the toggle state: removing it turns
                        // AI off and adding it turns AI on. In both paths the setting is refreshed
                        // before the client is cleared or rebuilt.
                        if (KeyValueStore.contains("ENABLE_AI")) {
                            KeyValueStore.remove("ENABLE_AI")
                            App.refreshAiSetting()
                            App.aiClient = null
                            Toast.makeText(activity.applicationContext, "✨已关闭「AI」功能", Toast.LENGTH_SHORT).show()
                        } else {
                            KeyValueStore.add("ENABLE_AI")
                            App.refreshAiSetting()
                            App.refreshAi()
                            Toast.makeText(activity.applicationContext, "✨已启用「AI」功能", Toast.LENGTH_SHORT).show()
                        }
                        // Posted after either path so listeners learn of the change.
                        LiveEventBus.get<Unit>("action_ai_setting_changed").post(Unit)
                    }
                }
            }
            13 -> {
                val activity = target as ReadCalendarSettingActivity
                activity.settings.apply {
                    // Inverts the stored isExcludeRelevant value, which defaults to false, so a
                    // missing key becomes true. The live data is posted before the editor writes
                    // the new value.
                    val isRelevant = !preferences.getBoolean("isExcludeRelevant", false)
                    preferences.edit().let { editor ->
                        excludeRelevantLiveData.postValue(isRelevant)
                        editor.putBoolean("isExcludeRelevant", isRelevant)
                        editor.apply()
                    }
                    // Observers are notified first, then the screen redraws from the updated
                    // settings.
                    ReadCalendarSettingActivity.notifyChanged()
                    activity.updateView()
                }
            }
            else -> {
                // Every id outside 0 to 13 lands here. White noise is marked enabled, then the
                // button acts as play or pause: a holder whose player is playing is stopped, the
                // state is set to not playing, and the method returns early.
                val sheet = target as ReadTimingFragment
                val viewModel = sheet.viewModel
                viewModel.isWhiteNoiseEnabled = true
                val playerManager = sheet.whiteNoisePlayerManager
                val item = viewModel.whiteNoiseItem

                val holder = playerManager.noisePlayer.playerHolder
                if (holder != null) {
                    val player = holder.player
                    if (player != null && player.isPlaying) {
                        holder.stop()
                        playerManager.updatePlayingState(false)
                        return
                    }
                }
                // With auto-play on, the existing holder is resumed. If there is no holder, resume
                // is skipped, but updatePlayingState(true) still runs. With auto-play off, the
                // manager plays the current item.
                if (playerManager.isAutoPlay) {
                    holder?.resume()
                    playerManager.updatePlayingState(true)
                } else {
                    playerManager.play(item)
                }
            }
        }
    }
}
