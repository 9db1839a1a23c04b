/*
 * Routes one callback to one of seventeen unrelated handlers, chosen by the integer selector given
 * at construction. The target object is fixed per instance, and each `invoke` call casts both it
 * and the incoming value to the types that branch expects. A selector that does not match the
 * target's real class fails with a ClassCastException on the first cast. Most branches update UI
 * or view-model state and return Unit. Branches 8, 10 and 12 instead return a YInt vertical
 * position for a contour layout.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.RelevantViewPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity
import com.lorrovik.solnoro.ui.note.view.RelevantBookItemView
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.read_calendar.view.item.DailyCheckInView
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.setting.view.LibraryItemView
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import geometry.PackedOffset
import me.saket.cascade.CascadePopupMenu

/**
 * Each selector from 0 to 16 has its own branch, and any other selector falls through to the
 * reorderable branch at the end. The target is stored untyped and is only given a type inside the
 * branch that runs.
 */
class SwitchLambdaFunction(
    val selector: Int,
    val target: Any?
) : an.Callback {
    /**
     * The return value is Unit in every branch except 8, 10 and 12, where it is the YInt built as
     * the branch's last expression.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.selector) {
            0 -> {
                val SourceBookListFragment = target as SourceBookListFragment
                val intValue = value as Int
                when (intValue) {
                    // A value equal to the current sourceType does nothing. For example, with
                    // sourceType 2, a value of 2 is ignored and a value of 3 calls reloadBooks.
                    // This branch never writes the new value into sourceType.
                    SourceBookListFragment.viewModel.sourceType ->
                    {}
                    else ->
                        SourceBookListFragment.reloadBooks()
                }
                Unit
            }

            1 -> {
                val NoteReviewFragment = target as NoteReviewFragment
                val MaterialDialog = value as MaterialDialog
                // The dialog is only cast and never used, so a value of the wrong type still
                // throws here.
                NoteReviewFragment.viewModel.dialogClosed = true
                Unit
            }

            2 -> {
                val TimelineFragment = target as TimelineFragment
                val ItemSelectorDialog = value as ItemSelectorDialog
                // Closing the selector without an applied filter resets the keyword, the enabled
                // flag and the type array to empty values. If a filter was applied, the view model
                // keeps its values.
                if (!TimelineFragment.filterApplied) {
                    TimelineFragment.viewModel.apply {
                        filterKeyword = ""
                        filterEnabled = false
                        filterTypes = intArrayOf()
                    }
                }
                Unit
            }

            3 -> {
                val NoteEditActivity = target as NoteEditActivity
                // The Boolean is ignored. State is refreshed before the current content is
                // re-rendered with the false flag.
                val booleanValue = value as Boolean?
                NoteEditActivity.refreshState()
                NoteEditActivity.renderContent(NoteEditActivity.content, false)
                Unit
            }

            4 -> {
                val NoteManagerActivity = target as NoteManagerActivity
                val MaterialDialog = value as MaterialDialog
                // The dialog argument is unused beyond the cast, and closing it clears the showing
                // flag.
                NoteManagerActivity.viewModel.dialogShowing = false
                Unit
            }

            5 -> {
                val NoteViewFragment = target as NoteViewFragment
                val MenuItem = value as ve.NoteMenu.Item
                // Only the two AI keys post an event carrying the note id, and any other key posts
                // nothing.
                when (MenuItem.key) {
                    "ai_explain" -> {
                        val noteId = NoteViewFragment.viewModel.noteId
                        LiveEventBus.get<Any>("note_view_ai_explain").post(noteId)
                    }

                    "ai_tag" -> {
                        val noteId = NoteViewFragment.viewModel.noteId
                        LiveEventBus.get<Any>("note_view_auto_tag").post(noteId)
                    }
                }
                // This runs for every key, including unmatched ones, so the AI menu is hidden
                // after any selection.
                NoteViewFragment.viewModel.aiMenuVisible.value = false
                Unit
            }

            6 -> {
                val RelevantEditActivity = target as RelevantEditActivity
                val String = value as String
                with(RelevantEditActivity) {
                    // Focus is taken before appending, so the inserted text and the later cursor
                    // move act on the focused field.
                    if (!binding.edtContent.hasFocus()) {
                        binding.edtContent.requestFocus()
                    }
                    // A newline separator is added only when the existing text is not blank. For
                    // example, "abc" plus "x" gives "abc\nx", while empty or whitespace-only text
                    // just gets "x" appended.
                    if (binding.edtContent.text.isBlank().not()) {
                        binding.edtContent.text.append("\n")
                    }
                    binding.edtContent.text.append(String)
                    val edittext = binding.edtContent
                    val length = edittext.text.length
                    // The length is zero only when both the old text and the appended string are
                    // empty, and that case skips setSelection.
                    if (length > 0) {
                        edittext.setSelection(length)
                    }
                }
                Unit
            }

            7 -> {
                val RelevantViewActivity = target as RelevantViewActivity
                val String = value as String
                RelevantViewActivity.let {
                    // The presenter is cast to RelevantViewPresenter, so a presenter of another
                    // type throws. The search uses the incoming string, the relevant item's
                    // content and an empty third argument.
                    it.presenter as RelevantViewPresenter
                }.search(ve.RelevantSearch.Params(String, RelevantViewActivity.viewModel.relevant.content, ""))
                Unit
            }

            8 -> {
                val RelevantBookItemView = target as RelevantBookItemView
                val container = value as LayoutContainer
                // The top offset is the value the view returns for coverView plus the shared
                // spacing dimension.
                val top = RelevantBookItemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RelevantBookItemView.coverView) + ie.Dimens.spacing
                // Worked example: if the method returns 20 for the title and 40 for the action
                // view, with top 100, the result is 40/2 + 100 - 20/2 = 110. Integer division
                // drops odd halves.
                val titleView = RelevantBookItemView.titleView
                // Centers the title vertically against the taller of the title and the action view
                YInt(Math.max(RelevantBookItemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(titleView), RelevantBookItemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(RelevantBookItemView.actionView)) / 2 + top - RelevantBookItemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(titleView) / 2)
            }

            9 -> {
                with(target as DailyReadingBookActivity) {
                    val ItemSelectorDialog = value as ItemSelectorDialog
                    // The `!!` throws a NullPointerException if no day is selected when the dialog
                    // fires. Otherwise books are reloaded for that day's date.
                    loadReadingBooks(selectedDay!!.date)
                }
                Unit
            }

            10 -> {
                val DailyCheckInView = target as DailyCheckInView
                val container = value as LayoutContainer
                val top = DailyCheckInView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DailyCheckInView.dateView)
                // The base offset adds the divider dimension to the value returned for dateView.
                val offsetTop = tc.ResUtils.getDimension(R.dimen.mn_common_divider) + top
                // Worked example: with 30 for tags, 50 for the count view and offsetTop 200, the
                // result is 50/2 + 200 - 30/2 = 210.
                val tagsView = DailyCheckInView.tagsView
                // Centers the tags vertically against the taller of the tags and the count view
                YInt(Math.max(DailyCheckInView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsView), DailyCheckInView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(DailyCheckInView.countView)) / 2 + offsetTop - DailyCheckInView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsView) / 2)
            }

            11 -> {
                with(target as ReadCalendarSettingActivity) {
                    val Boolean = value as Boolean
                    // The switch is set to the inverse of the value passed in, so true leaves it
                    // unchecked.
                    binding.switchButton.isChecked = !Boolean
                }
                Unit
            }

            12 -> {
                val LibraryItemView = target as LibraryItemView
                val container = value as LayoutContainer
                val top = LibraryItemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LibraryItemView.titleView)
                // The position is the large-space dimension added to the value returned for
                // titleView.
                YInt(tc.ResUtils.getDimension(R.dimen.mn_space_large) + top)
            }

            13 -> {
                val TagManageFragment = target as TagManageFragment
                val Integer = value as Int?
                when {
                    // Page changes are skipped while ignorePageSelect is set, or when the value
                    // equals the current position. This branch never updates currentPosition.
                    TagManageFragment.ignorePageSelect -> {}
                    TagManageFragment.viewModel.currentPosition == Integer -> {}
                    else -> {
                        with(TagManageFragment) {
                            // Multi-select is torn down only when it is active, by clearing both
                            // flags and unchecking every tag before telling the activity the new
                            // mode.
                            if (parentViewModel.isMultiSelectMode) {
                                parentViewModel.isMultiSelectMode = false
                                // 清空多选数据和多选状态
                                viewModel.apply {
                                    isMultiSelect = false
                                    tagList.forEach {
                                        it.isChecked = false
                                    }
                                }
                                // The whole list is redrawn because any item's checked state may
                                // have changed.
                                adapter.notifyDataSetChanged()
                                (this.requireActivity() as TagManageActivity).updateMultiSelectMode(parentViewModel.isMultiSelectMode)
                            }
                        }
                    }
                }
                Unit
            }

            14 -> {
                val WhiteNoiseListSheetFragment = target as WhiteNoiseListSheetFragment
                val Boolean = value as Boolean?
                WhiteNoiseListSheetFragment.adapter.notifyDataSetChanged()
                Unit
            }

            15 -> {
                val VipUpgradeActivity = target as VipUpgradeActivity
                val String = value as String
                // The string is written into the code input's value holder.
                VipUpgradeActivity.viewModel.input.code.value = String
                Unit
            }

            16 -> {
                val popupMenu = target as CascadePopupMenu
                val MenuItem = value as MenuItem
                // An item with a submenu hands that submenu, cast to MenuBuilder, to the popup
                // together with true, and the menu is not dismissed.
                if (MenuItem.hasSubMenu()) {
                    popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MenuItem.subMenu as MenuBuilder, true)
                } else {
                    // The top of the stack is captured before the item is invoked. The popup is
                    // dismissed afterwards only if the same menu is still on top.
                    val stack = popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    val menu = stack.peek() as Menu
                    (MenuItem as MenuItemImpl).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    // Dismiss only when the click did not navigate to another menu
                    if (stack.peek() === menu) {
                        popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.dismiss()
                    }
                }
                Unit
            }

            else -> {
                // Any selector outside 0 to 16 reaches this branch, and its target must be the
                // reorderable type.
                val reorderable: sh.calvin.reorderable.Wwwww_2 = target as sh.calvin.reorderable.Kkkkkkkkkkkkkkkkkkk_2
                val scope = value as GraphicsLayerScope
                // X and Y are unpacked from two separate reads of the same offset source and
                // applied to the graphics layer one after the other.
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwww(PackedOffset.getX((reorderable.Wwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as PackedOffset).packedValue))
                scope.Wwwwwwwwwwwwwwww(PackedOffset.getY((reorderable.Wwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as PackedOffset).packedValue))
                Unit
            }
        }
    }
}
