/*
 * Hosts a statistics timeline page built from a RelativeComposeHolder with a top and a bottom
 * Compose area, driven by a TimelineStatisticsViewModel that it reaches through a
 * TimelinePresenter. onViewCreated reads the five saved date keys into restoredState before
 * handing on to the base class, and initView later reads that state to restore the selected day
 * and displayed month. onSaveInstanceState writes the same five keys back. Tag edits rewrite the
 * matching note in the view model's list, rebuild the shown items and post bus events. Check-ins
 * run from the CheckInDialog callbacks to the presenter and end in onCheckInSuccess.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.DialogInterface
import android.os.Bundle
import app.core.ui.main.fragment.statistics.listener.CategoryContentDao
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.compose.internal.ContentCalls.composableLambdaInstance
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar as CalendarDate
import callback.TagSelectionCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogListener
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteDialogLambda
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DialogActionFunction
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.DirectionTouchListener
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.GestureArbitrationMode
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.Action
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import app.core.ui.feature.note.view.StatisticsView
import com.app.common.model.vo.NoteEntry
import java.util.Date
import event.NormalPair as TagSelectionEvent
import ui.binding.RelativeComposeHolder
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.lorrovik.solnoro.helper.DialogUtils
import dispatch.StringConcat
import events.CheckInEvents
import app.observer2.MultiActionObserver
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler
import app.dialog.DismissActionListener
import app.dialog.NameTextWatcher
import app.dialog.ShowActionListener
import statistics.TimelineSavedState
import app.statistics.TimelineStatisticsViewModel
import android.widget.Toast
import util3.CommonUtils
import app.velvitor.RecordViewModel
import java.util.Calendar

class TimelineFragment : BaseFragment<TimelinePresenter>(), StatisticsView, CheckInDialogListener {
    /**
     * Kept by onRecordClick so that onCheckInSuccess can dismiss the same dialog that saved the
     * record; it stays null until a record is clicked.
     */
    var checkInDialog: CheckInDialog? = null
    /**
     * Set to true at the start of onDestroy; nothing in this class sets it back.
     */
    var destroyed = false
    /** Set while the calendar is moved by code, so the selection it reports is not taken as the user's. */
    var suppressCalendarCallback = false
    var itemSelectorDialog: ItemSelectorDialog? = null
    /**
     * Assigned only in initListener, so calling reloadHome before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeLoadBinding: PageBindingObserver
    lateinit var mainViewModel: RecordViewModel
    /**
     * Non-null only when the bundle held all five timeline keys and the resulting state passed
     * isValid.
     */
    var restoredState: TimelineSavedState? = null
    /**
     * A lateinit property that initView assigns; onSaveInstanceState checks isInitialized because
     * state can be saved before initView has run.
     */
    lateinit var viewModel: TimelineStatisticsViewModel
    /**
     * The lazy values are created on first read. This one is cast to RelativeComposeHolder by
     * binding, so the holder is built the first time createCustomView asks for its root.
     */
    val bindingDelegate = lazy(TimelineInitAction(this, 10))
    /**
     * Cast to TtsSpeaker in onDestroy; because it is lazy, reading it there creates the speaker
     * even if it was never used.
     */
    val cleanupHelper = lazy(TimelineInitAction(this, 11))
    /**
     * Read in initView as a list of label/index pairs, which is then turned into the
     * index-to-label map.
     */
    val lazyHelperTwelve = lazy(TimelineInitAction(this, 12))
    val lazyHelperZero = lazy(TimelineInitAction(this, 0))

    override fun initView() {
        // Scoped to the activity, so its bookCount is shared with the activity's other users of
        // RecordViewModel; initListener2 observes it.
        this.mainViewModel = ViewModelProviders.of(requireActivity())[RecordViewModel::class.java]
        val timelinePresenter = TimelinePresenter(this, viewLifecycleOwner.lifecycleScope)
        this.presenter = timelinePresenter
        // Scoped to this fragment, so a view model that survives recreation keeps its period, data
        // and filter state, and the checks below skip the bundle in that case.
        timelinePresenter.viewModel = ViewModelProviders.of(this)[TimelineStatisticsViewModel::class.java]
        val timelineViewModel = this.presenter.viewModel
        this.viewModel = timelineViewModel
        // The header names the selected data category by these labels (index -> label).
        timelineViewModel.categoryLabels.value =
            (lazyHelperTwelve.value as List<Pair<String, Int>>).associate { it.second to it.first }
        val savedState = restoredState
        // Restore the selected date and displayed month when nothing else has been chosen yet
        val restoreSelection =
            savedState != null && timelineViewModel.selectedPeriod == null && !(timelineViewModel.isDataReady.value as Boolean) && !(timelineViewModel.isFilterVisible as Boolean) && savedState.isValid()
        // A bundle can only restore into a fresh view model. If a period is already chosen, data
        // is ready or the filter is open, the live state wins and the bundle is ignored.
        if (restoreSelection) {
            val calendarDate = CalendarDate()
            calendarDate.year = savedState!!.selectedYear
            calendarDate.month = savedState.selectedMonth
            calendarDate.day = savedState.selectedDay
            timelineViewModel.selectedDateHolder.value = calendarDate
            val day = calendarDate.day
            // The formatted day is computed but not stored.
            if (day >= 10) {
                day.toString()
            }
            // The displayed month is stored apart from the selected date, because the user may
            // have paged the calendar to a month other than the one holding the selected day.
            timelineViewModel.selectedYear.intValue = savedState.displayYear
            timelineViewModel.selectedMonth.intValue = savedState.displayMonth
        }
        if (!this.stateRestored) {
            val i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // The formatted day is computed but not stored.
            if (i < 10) StringConcat.concat(i, "0") else i.toString()
        }
    }

    override fun initListener() {
        // Registers the settings, book-count and bus observers before the page binding starts
        // loading.
        initListener2()
        val homeLoadListener = HandleHomeLoadDirectiveFunction(this)
        val homeViewBinding = PageBindingObserver(
            this,
            homeLoadListener,
            InvalidateInitialLoadFunction(this.presenter)
        )
        this.homeLoadBinding = homeViewBinding
        // reloadHome later calls fetch on this same binding.
        homeViewBinding.bindPage(HomeDefaultSelection.REFRESHING)
    }

    override fun refreshData() {
        // All reloads go through the presenter, which owns the loading and the scope given in
        // initView.
        presenter.refreshTimeline()
    }

    /** The page loads its own statistics for the range it shows; handed a range's notes, it reloads them. */
    override fun showStatistics(notes: List<NoteEntry>, start: Date, end: Date) {
        // The notes and the range passed in are ignored; only a reload is triggered.
        refreshData()
    }

    override fun initData() {
        // Reopen the dialogs that were showing before the state was restored
        if (this.stateRestored) {
            val timelineStatisticsViewModel = this.viewModel
            if (timelineStatisticsViewModel.isTimingInsightEnabled) {
                val selectedNote = timelineStatisticsViewModel.note
                if (selectedNote != null) {
                    showNoteActions(selectedNote)
                }
            }
            val timelineStatisticsViewModel2 = this.viewModel
            if (timelineStatisticsViewModel2.isFirstLaunch) {
                DialogUtils.dismissAll(requireActivity())
                Tag.syncSelection(
                    this.viewModel.tagIdList,
                    this.viewModel.timelineDataList,
                    this.viewModel.selectedIds
                )
                val vm2 = this.viewModel
                showTagSelector(
                    vm2.tagIdsState.value, vm2.tagTitle, TimelineInitAction(this, 9)
                )
            }
        }
        binding.composeTop.setOnTouchListener(
            DirectionTouchListener(
                requireContext(),
                GestureArbitrationMode.FORCE_OWN_GESTURE
            )
        )
        // Both Compose areas receive their content here. The bottom content is also handed its own
        // compose view.
        binding.composeTop.setContent(
            composableLambdaInstance(
                -1247319373, true, TimelineComposeLambda(this, 2)
            )
        )
        val composeBottom = binding.composeBottom
        composeBottom.setContent(
            composableLambdaInstance(
                -2030589750, true, TimelineBottomContent(9, this, composeBottom)
            )
        )
    }

    override fun initListener2() {
        val mainViewModel = this.mainViewModel
        // Every observer is tied to viewLifecycleOwner, so the bus events, book-count changes and
        // typeface changes stop arriving once the view is destroyed.
        mainViewModel.bookCount.observe(
            viewLifecycleOwner, MultiActionObserver(TimelineInitAction(this, 0), 5)
        )
        LiveEventBus.get<Any>("action_text_line_count_in_list_changed").observe(
            viewLifecycleOwner, MultiActionObserver(TimelineInitAction(this, 1), 6)
        )
        LiveEventBus.get<Any>("action_time_line_sign_style_setting_changed").observe(
            viewLifecycleOwner, MultiActionObserver(TimelineInitAction(this, 3), 5)
        )
        App.getSetting().getTypefaceLiveData().observe(
            viewLifecycleOwner, TimelineTypefaceObserver(10, this)
        )
    }

    /**
     * A shortcut to the view model's uiState; it needs viewModel to be initialized.
     */
    val viewModelState
        get() = this.viewModel.uiState

    /** The settings whose preferences keep the timeline's category and timing filter. */
    val prefsHelper
        get() = App.getSetting()

    /**
     * The first read builds the holder through bindingDelegate; every later read returns the same
     * instance.
     */
    val binding: RelativeComposeHolder
        get() = this.bindingDelegate.value as RelativeComposeHolder

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!this::viewModel.isInitialized) {
            return
        }
        // These keys must match the list that onViewCreated checks. If one is renamed,
        // restoredState will always be null.
        outState.putInt("timeline.selected.year", viewModel.getSelectedDate().year)
        outState.putInt("timeline.selected.month", viewModel.getSelectedDate().month)
        outState.putInt("timeline.selected.day", viewModel.getSelectedDate().day)
        outState.putInt("timeline.display.year", viewModel.selectedYear.intValue)
        outState.putInt("timeline.display.month", viewModel.selectedMonth.intValue)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // All five keys must be present. For example, a bundle holding only the two display keys
        // gives hasAllKeys false, and nothing is restored rather than only part of it.
        var hasAllKeys: Boolean
        if (bundle != null) {
            val keys = listOf(
                "timeline.selected.year",
                "timeline.selected.month",
                "timeline.selected.day",
                "timeline.display.year",
                "timeline.display.month"
            )
            hasAllKeys = true
            for (key in keys) {
                if (!bundle.containsKey(key)) {
                    hasAllKeys = false
                }
            }
        } else {
            hasAllKeys = false
        }
        if (bundle != null && hasAllKeys) {
            val candidate = TimelineSavedState(
                bundle.getInt("timeline.selected.year"),
                bundle.getInt("timeline.selected.month"),
                bundle.getInt("timeline.selected.day"),
                bundle.getInt("timeline.display.year"),
                bundle.getInt("timeline.display.month")
            )
            // An invalid candidate is dropped here, and initView checks isValid again before it
            // uses the state.
            this.restoredState = if (candidate.isValid()) candidate else null
        } else {
            this.restoredState = null
        }
        super.onViewCreated(view, bundle)
    }

    public override fun createCustomView(): View {
        // This is the first read of binding in the usual flow, so the holder is created here.
        return this.binding.layoutRoot
    }

    /**
     * A null note does nothing. A note whose content and idea are both non-blank gets a three-item
     * action menu; any other note is shared at once through ClipboardUtils.
     */
    fun showNoteActions(note: Note?) {
        if (note != null) {
            if (!note.content.isBlank() && !note.idea.isBlank()) {
                val arrayList = arrayListOf(
                    getString(R.string.tag_edit),
                    getString(R.string.ready_add_group_hint),
                    getString(2131886840)
                )
                val materialDialog = MaterialDialog(context)
                materialDialog.title(text = getString(R.string.tag_group_hint))
                materialDialog.listItems(
                    items = arrayList,
                    selection = TagNoteDialogLambda(materialDialog, note, 1)
                )
                // While the menu is shown, TimelineSelectionCallback has the note; when it is
                // dismissed, TimelineDialogCallback runs.
                materialDialog.onShow(TimelineSelectionCallback(this, note))
                materialDialog.onDismiss(TimelineDialogCallback(this, 0))
                materialDialog.show()
                return
            }
            ClipboardUtils.shareNote(0, context, note)
        }
    }

    /**
     * Builds a new ItemSelectorDialog on each call; the itemSelectorDialog field is not set.
     * TagDialogCallback receives the keyword, the items and the caller's callback.
     */
    fun showTagSelector(
        tagItems: List<Tag>,
        keyword: String,
        tagSelectionCallback: TagSelectionCallback
    ) {
        val itemSelectorDialog = ItemSelectorDialog()
        itemSelectorDialog.showDialog(
            requireActivity().supportFragmentManager,
            TagDialogCallback(keyword, tagItems, this, tagSelectionCallback, 1)
        )
    }

    /**
     * Builds the menu action with the id "delete", together with its label and its icon.
     */
    internal fun createDeleteItem(): Action {
        return Action(
            "delete", this.getString(R.string.dialog_delete), R.drawable.vd_delete_24dp
        )
    }

    fun showTagEditDialog(tag: Tag) {
        val inflate =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_textinput, null, false)
        val textInputLayout = inflate.findViewById<TextInputLayout>(R.id.inputLayout)
        CommonUtils.configureTextInput(textInputLayout, true, true, 100)
        val editText = inflate.findViewById<EditText>(R.id.et)
        // The field starts with the trimmed name, so a name with surrounding spaces (for example "
        // work ") shows as "work".
        editText.setText(tag.name.trim())
        editText.addTextChangedListener(NameTextWatcher(tag, textInputLayout, 6))
        val materialDialog = MaterialDialog(requireContext())
        materialDialog.title(res = R.string.tag_edit_title)
        materialDialog.customView(
            null,
            inflate,
            horizontalPadding = true
        )
        materialDialog.positiveButton(
            res = R.string.confirm,
            click = TagDialogCallback(editText, textInputLayout, this, tag, 0)
        )
        materialDialog.negativeButton(
            res = R.string.cancel,
            click = DialogActionFunction(9) as (MaterialDialog) -> Unit
        )
        // With auto dismiss off, pressing confirm does not close the dialog; TagDialogCallback
        // decides when it closes. The dialog also stays open when the user taps outside it.
        materialDialog.noAutoDismiss()
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.setOnShowListener(ShowActionListener(8, this))
        // The companion o1 forwards this dialog's dismissal to DismissActionListener.
        materialDialog.setOnDismissListener(CategoryContentDao(this))
        materialDialog.show()
    }

    /**
     * Looks for the held note by id among the Note entries of timelineDataList. If no note is held
     * or none matches, nothing changes and no event is posted. On a match, the note's tags are
     * replaced, the shown items are rebuilt from the data and info lists, and two bus events go
     * out.
     */
    fun updateItemTags(list: List<Tag>) {
        val timelineViewModel = this.viewModel
        val note = timelineViewModel.note
        if (note != null) {
            val note2 = timelineViewModel.timelineDataList.firstOrNull { multiItemEntity ->
                multiItemEntity is Note && multiItemEntity.id == note.id
            } as Note?
            if (note2 != null) {
                // toMutableList makes a new list, so later changes to the caller's list do not
                // reach the note.
                note2.tags = list.toMutableList()
                val timelineStatisticsViewModel = this.viewModel
                timelineStatisticsViewModel.timelineItems.value =
                    TimelineComposables.buildTimelineItems(
                        timelineStatisticsViewModel.timelineDataList,
                        timelineStatisticsViewModel.itemInfoList
                    )
                // The plain tag-changed event carries an empty payload; the batch event carries
                // this fragment's name and the updated note.
                LiveEventBus.get<Any>("action_tag_changed").post("")
                LiveEventBus.get<Any>("action_batch_tag_changed")
                    .post(TagSelectionEvent("TimelineFragment", note2))
            }
        }
    }

    /**
     * Runs the global check-in callback first, then posts the bus event, then closes the saving
     * dialog if one was kept. Last, it shows a toast, using the app context when the fragment has
     * none.
     */
    fun onCheckInSuccess() {
        CheckInEvents.onCheckIn?.invoke()
        LiveEventBus.get<Any>("action_check_in").post("")
        val checkInDialog = this.checkInDialog
        if (checkInDialog != null) {
            checkInDialog.dismiss()
        }
        val text = this.getString(R.string.check_in_success)
        Toast.makeText(
            getContext() ?: App.getContext(),
            text,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCancel(dialog: CheckInDialog) {
        dialog.dismiss()
    }

    override fun onDestroy() {
        // The flag is set before the speaker stops, so anything that checks destroyed during
        // teardown already sees true.
        this.destroyed = true
        (this.cleanupHelper.value as TtsSpeaker).stopPlayback()
        super.onDestroy()
    }

    fun reloadHome() {
        homeLoadBinding.fetch()
    }

    override fun onRecordClick(
        dialog: CheckInDialog,
        currentTime: Long,
        record: Book,
        totalPage: Int
    ) {
        // A recordId of 0 means the dialog was not opened on an existing record, so a new check-in
        // is saved with currentTime. Any other id, such as 42, updates that record instead.
        this.checkInDialog = dialog
        // A dialog opened on a record (the item menu's update) saves into it; any other is a new check-in.
        val recordId = dialog.viewModel.recordId
        if (recordId != 0L) this.presenter.updateCheckInRecord(recordId, record, totalPage)
        else this.presenter.saveCheckInRecord(currentTime, record, totalPage)
    }

    companion object {
        /** The tag filter dialog closed ([CategoryContentDao]): its dismiss action. */
        @JvmStatic
        fun o1(fragment: TimelineFragment, dialog: DialogInterface?) = DismissActionListener(8, fragment).onDismiss(dialog)
    }
}
