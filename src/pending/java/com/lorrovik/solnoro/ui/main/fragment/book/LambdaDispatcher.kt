/*
 * Bundles many unrelated one-argument callbacks into one function object: each instance holds a
 * case number and one captured fragment, activity or view, and invoke casts that captured value to
 * the type its case expects before acting on it. Cases 8, 9, 10 and 12 compute a vertical position
 * and return it as a YInt. Every other case performs a side effect, such as reloading data,
 * writing view-model state or starting a search, and returns Unit. A caseId and capturedValue that
 * do not match make the cast throw a ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import com.lorrovik.solnoro.helper.BasePopupWindowFragment
import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.ReviewViewPresenter
import com.lorrovik.solnoro.mvp.presenter.read_calendar.DailyReadingBookPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import com.lorrovik.solnoro.ui.note.view.NoteItemView
import com.lorrovik.solnoro.ui.note.view.RelevantBookItemView
import com.lorrovik.solnoro.ui.note.view.RelevantItemView
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.read_calendar.view.item.ReadingTimeRecordView
import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.Note2

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

import app.AppContextHolder
import diff.ReadDoneBookDiffCallback
import app.theme4.Dimens
import layout.ContourHelper
import query.QueryEvent
import toast.ToastUtil

import kotlinx.coroutines.launch

/**
 * Runs one of several small callbacks, chosen by [caseId], on [capturedValue].
 */
class LambdaDispatcher(@JvmField val caseId: Int, @JvmField val capturedValue: Any?) :
    (Any?) -> Any {

    /**
     * The argument's meaning depends on the case. Cases 0, 3, 4, 6, 8, 9, 10, 13 and 15 ignore it.
     * The others cast it to Int, List, String, ItemSelectorDialog, LayoutContainer, Boolean or
     * Note2, and a wrong type throws.
     */
    override fun invoke(value: Any?): Any {
        return when (caseId) {
            0 -> {
                val fragment = this.capturedValue as SourceBookListFragment
                fragment.loadData()
                Unit
            }

            1 -> {
                val fragment = this.capturedValue as BookReviewsFragment
                val integer = value as Int
                fragment.viewModel.state.selectedIndex.intValue = integer
                Unit
            }

            2 -> {
                val fragment = this.capturedValue as ReadingFragment
                @Suppress("UNCHECKED_CAST")
                val readDoneBookList = value as List<Nothing>

                // The diff is computed against the old contents before they are replaced, with
                // move detection on, so the adapter gets item-level changes. Clearing the list
                // first would make every item look newly inserted.
                DiffUtil.calculateDiff(ReadDoneBookDiffCallback(fragment.readDoneBooks, readDoneBookList), true)
                    .dispatchUpdatesTo(fragment.readDoneBookListAdapter)
                // Replacing contents in place keeps the same list object, which becomes the old
                // list for the next diff.
                fragment.readDoneBooks.clear()
                fragment.readDoneBooks.addAll(readDoneBookList)
                Unit
            }

            3 -> {
                val fragment = this.capturedValue as TimelineFragment
                // Passes the view model's own timelineTypeArray back to the fragment; the argument
                // plays no part.
                fragment.applyTimelineType(fragment.viewModel.timelineTypeArray)
                Unit
            }

            4 -> {
                val fragment = this.capturedValue as NotesFragment
                // loadNotes runs in a coroutine on the fragment's lifecycle scope, so this
                // callback returns before loading finishes.
                fragment.lifecycleScope.launch {
                    fragment.loadNotes(true, false)
                }
                Unit
            }

            5 -> {
                val activity = this.capturedValue as RelevantEditActivity
                val queryText = value as String
                val presenter = activity.presenter as RelevantEditPresenter
                val noteContent = activity.binding.etRelevantNote.text.toString()
                // Combines the typed query with the current note text; the third search field is
                // passed empty.
                presenter.search(QueryEvent.Search(queryText, noteContent, ""))
                Unit
            }

            6 -> {
                val fragment = this.capturedValue as RelevantListFragment
                fragment.viewModel.refreshRelevantListEvent.value = true
                Unit
            }

            7 -> {
                // Unlike case 5, only the query text is sent, and both other search fields are
                // empty.
                val activity = this.capturedValue as ReviewViewActivity
                val queryText = value as String
                (activity.presenter as ReviewViewPresenter)
                    .search(QueryEvent.Search(queryText, "", ""))
                Unit
            }

            8 -> {
                val view = this.capturedValue as NoteItemView
                with(view) {
                    // Centres labelView on the taller of iconView and labelView, in a row that
                    // starts ITEM_SPACING below the header. For example, header bottom 40, spacing
                    // 8 and heights 24 and 16 give 24/2 + 48 - 16/2 = 52.
                    val top = headerView.bottom().value + Dimens.ITEM_SPACING
                    val maxHeight = ContourHelper.maxValue(arrayOf(iconView.height(), labelView.height()))
                    YInt(maxHeight / 2 + top - labelView.height().value / 2)
                }
            }

            9 -> {
                val view = this.capturedValue as RelevantBookItemView
                with(view) {
                    // This uses the same centring as case 8, but between titleView and tagView,
                    // placing tagView. Integer division drops half a pixel on odd heights.
                    val top = headerView.bottom().value + Dimens.ITEM_SPACING
                    val titleHeight = titleView.height().value
                    YInt(Math.max(titleHeight, tagView.height().value) / 2 + top - tagView.height().value / 2)
                }
            }

            10 -> {
                val view = this.capturedValue as RelevantItemView
                with(view) {
                    val top = headerView.bottom().value + Dimens.ITEM_SPACING
                    // Centres noteActionIcon against the tallest of the three action icons,
                    // measured through ContourHelper with the item view passed in.
                    val maxHeight = ContourHelper.maxHeight(view, noteActionIcon, deleteActionIcon, shareActionIcon)
                    YInt(maxHeight / 2 + top - noteActionIcon.height().value / 2)
                }
            }

            11 -> {
                val activity = this.capturedValue as DailyReadingBookActivity
                val tagListDialog = value as ItemSelectorDialog
                // This runs on the selector's lists before checkedPositions is read, so the
                // mapping below sees any change it makes to them.
                Tag.simpleReverseMap(
                    activity.tagSelector!!.tagList,
                    activity.tagSelector!!.checkedTagList,
                    activity.tagSelector!!.checkedPositions
                )
                val presenter = activity.presenter as DailyReadingBookPresenter
                val selector = activity.tagSelector!!
                // Each checked position indexes tagList, and the cast throws if an entry there is
                // not a Tag.
                val tags = selector.checkedPositions.map { selector.tagList[it] as Tag }
                val dailyReadingBook = presenter.state.dailyReadingBook
                // With no daily reading book loaded, nothing is updated, but the dialog is still
                // dismissed.
                if (dailyReadingBook != null) {
                    // The update runs in a coroutine on the presenter's lifecycle owner, so the
                    // dialog below is dismissed before it completes.
                    presenter.lifecycleOwner.lifecycleScope.launch {
                        presenter.updateReadingBookTagList(dailyReadingBook, tags)
                    }
                }
                tagListDialog.dismiss()
                Unit
            }

            12 -> {
                val view = this.capturedValue as ReadingTimeRecordView
                val container = value as LayoutContainer
                with(view) {
                    // Centres markerView in a band below the parent top. For example, parent top
                    // 0, TOP_SPACING 10, spacing 8, tallest text view 40 and marker 12 give (4 +
                    // 40)/2 + 18 - 6 = 34.
                    val top = container.parent.top().value + Dimens.TOP_SPACING
                    val spacing = Dimens.ITEM_SPACING
                    YInt(
                        (spacing / 2 + ContourHelper.maxHeight(
                            view, tvReadDay, tvReadStartTime, tvBookName, tvReadTimeDuration
                        )) / 2 + (top + spacing) - markerView.height().value / 2
                    )
                }
            }

            13 -> {
                val fragment = this.capturedValue as SearchNoteListFragment
                fragment.viewModel.apply {
                    // Select mode is switched off and the selected id list is cleared in the same
                    // step.
                    isSelectMode = false
                    selectedNoteIdList = null
                }
                Unit
            }

            14 -> {
                val activity = this.capturedValue as ReadCalendarSettingActivity
                val b = value as Boolean
                // The switch shows the inverse of the received flag: true unchecks it and false
                // checks it.
                activity.binding.sctDisplayWhiteEmptyDate.isChecked = !b
                Unit
            }

            15 -> {
                val fragment = this.capturedValue as TagManageFragment
                // While isOpenSelect is set, the callback does nothing.
                if (fragment.isOpenSelect) {
                    return Unit
                }
                // Acts only when this fragment's mode equals the parent's current mode; otherwise
                // it returns Unit without any effect.
                if (fragment.viewModel.mode == fragment.parentViewModel.currentMode) {
                    val selectTagList = fragment.viewModel.tagList.filter { it.isChecked }
                    // With nothing checked, a toast replaces the dialog. The toast uses the
                    // application context when the fragment has no context.
                    if (selectTagList.isEmpty()) {
                        val text = fragment.getString(2131887595)
                        ToastUtil.makeText(fragment.getContext() ?: AppContextHolder.getContext(), text, 0).show()
                    } else {
                        // Mode 1 selects a different message resource for the confirmation text.
                        val tips = if (fragment.viewModel.mode == 1) fragment.getString(2131887521)
                        else fragment.getString(2131886841)
                        // Deletion happens only in the confirm callback, using the list filtered
                        // before the popup opened; the cancel callback does nothing.
                        BasePopupWindowFragment.showAlertPopupDialog(
                            fragment.context,
                            fragment.getString(2131887104),
                            tips,
                            { fragment.viewModel.deleteTagList(selectTagList) },
                            { },
                            24
                        )
                    }
                }
                Unit
            }

            16 -> {
                val fragment = this.capturedValue as ReadTimingFragment
                val whiteNoise = value as Note2
                // The view model is set first because the id saved below is read back from it, and
                // the !! relies on that assignment.
                fragment.viewModel.checkedWhiteNoise = whiteNoise
                // When the adapter is null, only the view model and the preferences are updated.
                fragment.whiteNoiseAdapter?.setCheckedWhiteNoiseData(whiteNoise)
                fragment.sp.setLastWhiteNoiseId(fragment.viewModel.checkedWhiteNoise!!.id.toInt())
                // The timing background changes only when the stored preference ties it to the
                // white noise.
                if (fragment.sp.getTimingBgIsFollowWhiteNoise()) {
                    fragment.setRandomTimingBg(whiteNoise.cover, true)
                }
                Unit
            }

            else -> {
                // Any caseId not matched above, including negatives and values over 16, reaches
                // this case.
                val activity = this.capturedValue as DeleteAccountActivity
                val code = value as String
                // The received string is stored as the delete-account reason unchanged.
                activity.viewModel.uiState.inputDeleteAccountReason.value = code
                Unit
            }
        }
    }

}
