/*
 * Routes a click to one of sixteen screen-specific handlers chosen by clickType, and casts target
 * to the screen that owns the clicked view. One listener class serves many screens, so each screen
 * builds it with its own code and passes itself as target. Branches either open another screen or
 * hand the work to the target's presenter, view model, dialog callback or an event bus. Any
 * clickType outside 0 to 14 falls through to the read-time branch, which validates the input
 * before saving it.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.ShareUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.DataPresenter
import com.lorrovik.solnoro.mvp.presenter.setting.HeatChartBgPresenter
import com.lorrovik.solnoro.mvp.presenter.time.TimePresenter
import com.lorrovik.solnoro.mvp.presenter.widget.WidgetSettingPresenter
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment
import com.lorrovik.solnoro.ui.main.sheet.PickBookReadStatusSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

import helper.ReadPositionHelper

import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2

import prefs.PreferenceUtils

/**
 * 多个页面共用的点击监听，clickType 决定对 target 执行哪个页面的点击处理。
 */
class SettingWidgetClickListener(@JvmField val clickType: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Only branches 0 and 8 use v, as the popup anchor or to read its id; the other branches
     * ignore it.
     */
    override fun onClick(v: View?) {
        // Every branch casts target without a check, so the clickType given at construction must
        // match the target's type, or the click throws ClassCastException.
        when (clickType) {
            // 热力图小组件设置：弹出菜单
            0 -> {
                val activity = target as HeatChartWidgetSettingActivity
                // The popup is anchored to the clicked view, aligned to its end edge, and styled
                // with the decoration built from the activity's base activity.
                val popupMenu = CascadePopupMenu(
                    activity.baseActivity,
                    v!!,
                    Gravity.END,
                    activity.baseActivity.createCascadeDecoration()
                )
                // Each entry in menuItems is passed with its first component and with a MenuClick
                // that wraps both the activity and the whole entry, so the handler gets the same
                // pair that produced the item.
                activity.menuItems.value.forEach {
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        popupMenu.menuBuilder,
                        it.first,
                        HeatChartWidgetSettingActivity.MenuClick(activity, it)
                    )
                }
                // The popup is shown only after every item has been added to the builder.
                popupMenu.show()
            }

            // 笔记小组件设置
            1 -> {
                // This branch does nothing beyond syncAllData on the presenter, cast to
                // WidgetSettingPresenter.
                val activity = target as NoteWidgetSettingActivity
                (activity.presenter as WidgetSettingPresenter).syncAllData()
            }

            // 添加书籍：打开书籍搜索设置
            2 -> {
                val activity = target as BookAddContainerActivity
                activity.startActivity(Intent(activity, BookSearchSettingActivity::class.java))
            }

            // 相机：打开 OCR 设置
            3 -> {
                val fragment = target as CameraFragment
                // requireActivity throws if the fragment is not attached, so this relies on the
                // click arriving while the fragment is attached.
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, OCRSettingActivity::class.java))
            }

            // 章节选择确认
            4 -> {
                val dialog = target as ChapterSelectorDialog
                // callback is nullable, so when it is unset the click does nothing; the dialog
                // passes itself so the callback can read its state.
                dialog.callback?.invoke(dialog)
            }

            // 图片识别
            5 -> {
                val activity = target as ImageViewActivity
                val viewModel = activity.viewModel
                // The image URL is looked up in the view model's map under KEY_IMAGE; the cast
                // throws if the entry is absent or is not a String.
                val url = (viewModel.imageUrls[viewModel.KEY_IMAGE] as String)
                val message = activity.getString(R.string.text_dialog_load_progress)
                val dialog = MaterialDialog(activity.baseActivity)
                dialog.customView(R.layout.dialog_progress, horizontalPadding = true)
                dialog.findViewById<TextView>(R.id.tv_message).text = message
                // Keeping the dialog on the activity gives other code a handle to close it. It is
                // shown before the OCR request starts, so the progress message is visible while
                // the request runs.
                activity.dialog = dialog
                dialog.show()
                (activity.presenter as DataPresenter).ocr(App.app, url)
            }

            // 批量导出：清空已选书籍
            6 -> {
                val activity = target as BookBatchExportActivity
                activity.viewModel.list(mutableListOf())
                // Visibility is recomputed from selectedItems after the list call rather than
                // being assumed.
                activity.binding.emptyView.visibility =
                    if (activity.viewModel.selectedItems.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // 书架排序
            7 -> {
                val fragment = target as BookContainerFragment
                // postValue with Unit only signals the sort event; if viewModel is null, the click
                // is ignored.
                fragment.viewModel?.let { it.sortClickEvent.postValue(Unit) }
            }

            // 笔记页签切换
            8 -> {
                val fragment = target as NoteCollectionFragment
                // 2 is the default and stays when the clicked view is neither the tag tab nor the
                // category tab, which selects the reviews page; 0 and 1 match the tag and category
                // tabs.
                var selectedNoteType = 2

                if (v!!.id == R.id.mtv_tag) {
                    selectedNoteType = 0
                    // Each page is switched in using its class's simple name as the tag.
                    fragment.switchFragment(fragment.noteTagsFragment, NoteTagsFragment::class.simpleName!!)
                } else if (v.id == R.id.mtv_category) {
                    selectedNoteType = 1
                    fragment.switchFragment(
                        fragment.relatedNoteCategoriesFragment,
                        RelatedNoteCategoriesFragment::class.simpleName!!
                    )
                } else {
                    fragment.switchFragment(fragment.bookReviewsFragment, BookReviewsFragment::class.simpleName!!)
                }
                // The chosen index is saved under currSelectNoteType in the sp preferences; for
                // example, tapping the category tab stores 1.
                PreferenceUtils.putInt(
                    fragment.attachedActivity.context,
                    "sp",
                    "currSelectNoteType",
                    selectedNoteType
                )
                fragment.updateTabs(v)
            }

            // 阅读状态选择确认
            9 -> {
                val fragment = target as PickBookReadStatusSheetFragment
                // Only a non-null selection is posted on the action_picked_book_read_status
                // channel, while the sheet is dismissed in either case.
                fragment.viewModel.selected?.let { selected ->
                    LiveEventBus.get<Any>("action_picked_book_read_status").post(selected)
                }
                fragment.dismiss()
            }

            // 笔记编辑
            10 -> {
                val activity = target as NoteEditActivity
                val viewModel = activity.viewModel
                // The new empty note is created for the id of the chapter the view model currently
                // holds.
                viewModel.createNewEmptyNoteOnCurrent(viewModel.chapterInfo().chapter.id)
            }

            // 清空搜索关键字
            11 -> {
                val activity = target as NoteListOfChapterActivity
                // Writes through both value levels to set the stored keyword to an empty string.
                activity.vm.searchKeyword.value.value = ""
            }

            // 清空搜索关键字
            12 -> {
                val activity = target as NoteManagerActivity
                activity.viewModel.searchKeyword.value.value = ""
            }

            // 分享到 QQ
            13 -> {
                val activity = target as AboutActivity
                // Shares the app's share message text through ShareUtils from the base activity.
                ShareUtils.shareTextToQQ(activity.baseActivity, activity.getString(R.string.text_share_msg))
            }

            // 热力图设置
            14 -> {
                // uploadImage receives the base activity and the current heat-chart background
                // setting from the view model.
                val activity = target as HeatChartSettingActivity
                (activity.presenter as HeatChartBgPresenter).uploadImage(
                    activity.baseActivity,
                    activity.viewModel.setting_heat_chart_bg
                )
            }

            else -> {
                // Any clickType outside 0 to 14 arrives here and is treated as a
                // ReadTimeRecordActivity.
                val activity = target as ReadTimeRecordActivity
                // 1.校验阅读位置
                if (activity.binding.inputPosition.text.isNotBlank()) {
                    activity.viewModel.readTime().position = try {
                        activity.binding.inputPosition.text.toString().toDouble()
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity.applicationContext, e.localizedMessage, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The returned pair's first value says whether the position is acceptable for
                    // the book and its position unit; the second value is the message shown when
                    // it is not.
                    val checkRecord = ReadPositionHelper.validatePosition(
                        activity.viewModel.book(),
                        activity.viewModel.readTime().position,
                        activity.viewModel.book().positionUnit
                    )
                    if (!checkRecord.first) {
                        Toast.makeText(activity.applicationContext, checkRecord.second, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // 2.校验阅读时长
                val viewModel = activity.viewModel
                // readType 0 and 2 take their duration from timerElapsed and require a startTime;
                // every other type takes elapsed and fuzzyDate.
                when (viewModel.readType) {
                    0, 2 -> {
                        // A startTime of 0 means no start was recorded, so the record is refused.
                        if (viewModel.readTime().startTime == 0L) {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.read_time_record_hint4),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        viewModel.readTime().also {
                            it.elapsedSeconds = viewModel.timerElapsed
                            // The fuzzy date is zeroed because this record keeps its real start
                            // time.
                            it.fuzzyReadDate = 0L
                        }
                    }

                    else -> {
                        if (viewModel.elapsed == 0L) {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.read_time_record_hint3),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        viewModel.readTime().also {
                            // Start and end times are cleared, so only the duration and the fuzzy
                            // date describe this record.
                            it.startTime = 0L
                            it.endTime = 0L
                            it.elapsedSeconds = viewModel.elapsed
                            it.fuzzyReadDate = viewModel.fuzzyDate
                        }
                    }
                }
                // 3600 * 8 is 28800 seconds, or eight hours. A duration of 30000 opens the
                // over-limit dialog instead of saving, while exactly 28800 goes straight to
                // TimePresenter.save.
                if (activity.viewModel.readTime().elapsedSeconds > 3600 * 8) {
                    activity.showOverLimitDialog()
                } else {
                    (activity.presenter as TimePresenter).save()
                }
            }
        }
    }

}
