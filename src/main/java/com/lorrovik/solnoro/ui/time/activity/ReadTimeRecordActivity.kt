/*
 * An Android screen for viewing and editing one reading-time record for a book. `initView` builds
 * the presenter and takes the view model from it, so members that read `viewModel` or cast
 * `lifecycleObserver` need `initView` to have run first. `bindViews` wires the event-bus
 * observers, the back callback and the click listeners, then asks the presenter to load data. Each
 * record emitted on `recordChanged` goes through `bindRecord`, which fills the views and then
 * calls `updateDateText`, `updateModeViews` and `updateActionState`. The record type (0, 1 or 2)
 * decides which card and footer show and which elapsed-seconds value is displayed. On save, the
 * view model's fields go into its saved-state handle, and `finish` announces the record change
 * once.
 */
package com.lorrovik.solnoro.ui.time.activity

import ui.action.ActionDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.DigitsKeyListener
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.ui.compose.temporal.formatDuration
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimeRecordPresenter
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.data.activity.export.CheckedStateListener
import com.lorrovik.solnoro.ui.search.compose.SearchComposeCallback
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import com.lorrovik.solnoro.ui.note.view.ConfettiParams
import com.lorrovik.solnoro.viewmodel.time.ReadTimeViewModel
import reading2.SourceNames
import app.ui.presenter.ListContract
import ui.binding.EditFormLayout
import com.lorrovik.solnoro.ui.time.activity.CornerRadiusRunnable as ReadTimeRecordRunnable
import com.lorrovik.solnoro.ui.time.activity.ReadTimeBookSelectAction as ReadTimeRecordEventHandler
import com.lorrovik.solnoro.ui.time.activity.TimeRecordClickHandler as ReadTimeRecordCallback
import event.EventObserver as FunctionObserverAdapter
import event.ReadTimeEvents
import app.ui.util2.DateFormatter
import event.ObserverAdapter as IndexedObserverAdapter
import support.ValueDecoder
import watcher.TextChangeWatcher
import widget.isScrollable
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import kotlin.math.roundToInt

class ReadTimeRecordActivity : BaseBookLinkActivity(), ListContract, View.OnTouchListener {

    /**
     * Created on first access. The cast throws `ClassCastException` if the provider returns any
     * other layout type.
     */
    val binding by lazy { ReadTimeRecordBindingProvider(this, 0).invoke() as EditFormLayout }
    /**
     * Assigned only in `initView`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: ReadTimeViewModel
    /**
     * Set by the first `finish` call so that the record-finished callback and the change event
     * fire only once per screen, even if `finish` runs again.
     */
    var finishHandled: Boolean = false
    /**
     * Stays null until `bindViews`, so the safe call in `updateActionState` does nothing before
     * then.
     */
    var backCallback: ActionDispatcher? = null

    companion object {
        /** Read by the screen's runnables so that this class is initialized first. */
        const val MODE_NONE = 0

        /** Opens the record's screen: the extras that the search result opener also hands it. */
        @JvmStatic
        fun start(context: Context, readTimeRecordId: Long, bookId: Long) {
            // The extra keys match the `readTimeRecordId` and `bookId` entries that
            // `onSaveInstanceState` writes.
            val intent = Intent(context, ReadTimeRecordActivity::class.java)
            intent.putExtra("readTimeRecordId", readTimeRecordId)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun createTemporalTime(millis: Long, zone: ZoneId): DateTimeValue {
            val dateTime = Instant.ofEpochMilli(millis)
                .atZone(zone)
                .toLocalDateTime()
                .withNano(0)
            return DateTimeValue(dateTime, DurationUnit.Second)
        }

        @JvmStatic
        fun formatPositionText(record: ReadTimeRecord): String {
            // Examples: position 0.0 gives an empty string. Units 1 or 2 round 12.6 to "13". Unit
            // 0 gives "12.3" for 12.34. Any other unit gives "12" for 12.0 and "12.3" for 12.34.
            return when {
                record.position == 0.0 -> ""
                record.recordedPositionUnit == 1 ||
                    record.recordedPositionUnit == 2 ->
                    record.position.roundToInt().toString()

                record.recordedPositionUnit == 0 ->
                    "%.1f".format(record.position)

                else -> {
                    if (record.position % 1.0 == 0.0) record.position.toInt().toString() else "%.1f".format(record.position)
                }
            }
        }
    }

    /**
     * A zero elapsed time shows a hint string instead of "0". Any non-zero value, negative
     * included, goes through `formatDuration`.
     */
    fun updateDurationText(mode: Int, elapsedSeconds: Long) {
        when {
            elapsedSeconds != 0L -> {
                binding.timeText.text = formatDuration(elapsedSeconds)
                binding.timeText.setTextColor(context.getColor(2131100757))
            }

            else -> {
                // Mode 0 gets one hint. Every other mode, 1 and 2 included, gets the other.
                val hintRes = if (mode == 0) 2131888949 else 2131888947
                binding.timeText.text = getString(hintRes)
                val colorRes = 2131100764
                binding.timeText.setTextColor(context.getColor(colorRes))
            }
        }
    }

    /**
     * Zero means no date is set, so the fixed prompt text shows instead of a formatted day. Both
     * branches use the same color resource.
     */
    fun updateDateText(dateTime: Long) {
        if (dateTime != 0L) {
            binding.titleText.text = DateFormatter.format("yyyy年MM月dd日", Date(dateTime))
            binding.titleText.setTextColor(binding.titleText.context.getColor(2131100760))
        } else {
            binding.titleText.text = "点击设置本次阅读的时间"
            binding.titleText.setTextColor(binding.titleText.context.getColor(2131100760))
        }
    }

    fun updateActionState() {
        // Enabled only when the record's status is not 3 and its start time is set. While
        // disabled, the back dispatcher skips this callback.
        backCallback?.isEnabled =
            viewModel.readTimeRecord.status != 3 &&
                viewModel.readTimeRecord.startTime != 0L
    }

    /**
     * `initData` opens this whenever `isShowCheckReadTimeDialog` is true. That flag is one of the
     * values written to the saved-state handle.
     */
    fun showConfirmDialog() {
        MaterialDialog(context).show {
            title(text = getString(2131887626))
            message(text = getString(2131887616))
            positiveButton(text = getString(2131887892))
            onShow(ReadTimeRecordCallback(this@ReadTimeRecordActivity, 0))
            onDismiss(ReadTimeRecordCallback(this@ReadTimeRecordActivity, 1))
        }
    }

    /**
     * Only record type 2 can show `countText`. `isInvisible` keeps its layout space. With a
     * countdown of 600, elapsed 599 stays visible and 600 hides it. A zero countdown always shows
     * it.
     */
    fun updateCountdownVisibility() {
        if (viewModel.recordType != 2) {
            binding.countText.isInvisible = true
            return
        }
        val record = viewModel.readTimeRecord
        if (record.countdownSeconds == 0L) {
            binding.countText.isVisible = true
            return
        }
        binding.countText.isInvisible = record.elapsedSeconds >= record.countdownSeconds
    }

    /**
     * Runs for every record posted on `recordChanged`. It fills missing values in place: an end
     * time of 0 becomes now, and a view-model fuzzy date of 0 becomes now.
     */
    fun bindRecord(record: ReadTimeRecord) {
        if (record.startTime == 0L) {
            binding.statusText.apply {
                setTextColor(context.getColor(2131100760))
                text = getString(2131888948)
            }
        } else {
            binding.statusText.text = DateFormatter.format("yyyy-MM-dd HH:mm", Date(record.startTime))
            binding.statusText.setTextColor(
                binding.statusText.context.getColor(2131100757)
            )
        }

        if (record.endTime == 0L) {
            // Written back into the record itself, so the filled end time is part of the record
            // later stored under `readTimeRecord`.
            record.endTime = System.currentTimeMillis()
        }
        binding.endTimeText.apply {
            text = DateFormatter.format("yyyy-MM-dd HH:mm", Date(record.endTime))
            setTextColor(context.getColor(2131100757))
        }

        val vm = viewModel
        if (vm.fuzzyReadDate == 0L) {
            vm.fuzzyReadDate = System.currentTimeMillis()
        }

        // A zero position leaves whatever text the input already holds.
        if (record.position != 0.0) {
            binding.contentInput.setText(formatPositionText(record))
        }

        updateDateText(viewModel.fuzzyReadDate)

        // Called after the general bindings so that the mode-specific visibility, the fuzzy date
        // (mode 0 resets it to 0, mode 1 reloads it) and the duration text win.
        updateModeViews(viewModel.recordType)

        binding.insightInput.setText(record.insight)
        // Last, so the enabled state reflects the start time and status just bound.
        updateActionState()
    }

    /**
     * `cancelable(false)` and `cancelOnTouchOutside(false)` mean only the two buttons close it.
     * The message formats the record's elapsed seconds into a string argument.
     */
    fun showTimeEditDialog() {
        MaterialDialog(context).show {
            title(text = getString(2131887653))
            message(text = getString(2131888341, formatDuration(viewModel.readTimeRecord.elapsedSeconds)))
            positiveButton(
                text = getString(2131887406),
                click = ReadTimeRecordCallback(this@ReadTimeRecordActivity, 2)
            )
            negativeButton(text = getString(2131887181), click = SearchComposeCallback(22))
            onShow(ReadTimeRecordCallback(this@ReadTimeRecordActivity, 3))
            onDismiss(ReadTimeRecordCallback(this@ReadTimeRecordActivity, 4))
            cancelOnTouchOutside(false)
            cancelable(false)
        }
    }

    fun bindBook(book: Book) {
        // Hides the checkbox when `readStatusId` is 3 and shows it for any other value.
        binding.subtitleText.text = book.name

        if (book.readStatusId == 3) {
            binding.selectCheckBox.isVisible = false
        } else {
            binding.selectCheckBox.isVisible = true
        }

        // Units 1 and 2 accept digits only. Every other unit also accepts '.', matching how
        // `formatPositionText` prints decimals for those units.
        when (book.positionUnit) {
            1 -> {
                binding.contentInput.apply {
                    hint = getString(2131887985)
                    keyListener = DigitsKeyListener.getInstance("1234567890")
                }
            }

            2 -> {
                binding.contentInput.apply {
                    hint = getString(2131887985)
                    keyListener = DigitsKeyListener.getInstance("1234567890")
                }
            }

            else -> {
                binding.contentInput.apply {
                    hint = getString(2131887986)
                    keyListener = DigitsKeyListener.getInstance("1234567890.")
                }
            }
        }

        // A zero last position hides the hint and skips the runnable posted below.
        if (book.readPosition == 0.0) {
            binding.hintText.isGone = true
            return
        }

        binding.hintText.isVisible = true
        // Unit 0 prints one decimal with a percent sign, for example 45.26 becomes "45.3%", and it
        // reads `viewModel.book` rather than the parameter. Other units round, for example 120.6
        // becomes "121".
        if (book.currentPositionUnit == 0) {
            binding.hintText.text = "上次位置 • ${"%.1f".format(viewModel.book.readPosition)}%"
        } else {
            val roundedPos = book.readPosition.roundToInt()
            binding.hintText.text = "上次位置 • $roundedPos"
        }

        // Queued on the view's message queue instead of running inside this call.
        binding.hintText.post(ReadTimeRecordRunnable(this, 1))
    }

    /**
     * The flag is inverted: passing true disables both the submit button and `countText`.
     */
    fun setInputEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = !enabled
        binding.countText.isEnabled = !enabled
    }

    /** The read-done celebration over the screen, once a finished book's record is saved; its end closes the screen. */
    fun showTimeRecordCelebrationView(confettiParams: ConfettiParams) {
        val celebrationView = CelebrationConfettiView(this)
        celebrationView.updateMessage(confettiParams)
        // Ending the celebration calls `finish`, which triggers the one-time record-changed
        // notification.
        celebrationView.onCelebrationEnd = { finish() }
        celebrationView.attachToActivity()
    }

    fun openReadTiming(resumeRecordId: Long, bookId: Long) {
        val intent = Intent(this, ReadTimingActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing timing screen in the task and removes the
        // activities above it. This screen then finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("bookId", bookId)
        intent.putExtra("resumeRecordId", resumeRecordId)
        startActivity(intent)
        finish()
    }

    fun updateModeViews(mode: Int) {
        // Mode 2 hides `modeButton`, and nothing in this class shows it again. Any value other
        // than 0, 1 or 2 changes no views.
        when (mode) {
            0 -> {
                binding.footerLayout.isVisible = true
                binding.actionLayout.isVisible = true
                binding.cardSecondary.isVisible = true
                binding.cardPrimary.isVisible = false
                // Mode 0 clears the fuzzy date. On the next `bindRecord`, a zero here is replaced
                // with the current time.
                viewModel.fuzzyReadDate = 0L
                binding.timeTypeText.text = getString(2131886804)
            }

            1 -> {
                binding.footerLayout.isGone = true
                binding.actionLayout.isGone = true
                binding.cardPrimary.isVisible = true
                binding.cardSecondary.isGone = true
                // Uses the record's own fuzzy date when one is set, otherwise today.
                viewModel.fuzzyReadDate = if (viewModel.readTimeRecord.fuzzyReadDate != 0L) {
                    viewModel.readTimeRecord.fuzzyReadDate
                } else {
                    System.currentTimeMillis()
                }
                updateDateText(viewModel.fuzzyReadDate)
                binding.timeTypeText.text = "模糊时间"
            }

            2 -> {
                binding.modeButton.isGone = true
                binding.footerLayout.isGone = false
                binding.actionLayout.isGone = false
                binding.cardPrimary.isGone = true
                binding.cardSecondary.isGone = false
            }
        }

        // Modes 0 and 2 display the accurate elapsed seconds. Mode 1 and any other value display
        // the inaccurate count.
        if (mode != 0 && mode != 2) {
            updateDurationText(mode, viewModel.inaccurateElapsedSeconds)
        } else {
            updateDurationText(mode, viewModel.accurateElapsedSeconds)
        }
    }

    override fun initView() {
        // The presenter also becomes `lifecycleObserver`, which `bindViews` later casts back to
        // call `loadData`.
        val presenter = ReadTimeRecordPresenter(this)
        this.lifecycleObserver = presenter
        viewModel = presenter.readViewModel()
        // `what` gets this instance's hash only on a fresh start. A restored screen keeps the
        // value saved under `what`.
        if (!isRestored) {
            viewModel.what = hashCode()
        }
    }

    /**
     * Both dialogs can open together when both view-model flags are true.
     */
    override fun initData() {
        if (viewModel.isShowCheckReadTimeDialog) {
            showConfirmDialog()
        }
        if (viewModel.isShowTakeTimeTipDialog) {
            showTimeEditDialog()
        }
    }

    override fun initListeners() {
        // The cast throws if the id is missing or does not point to a `Toolbar`.
        val toolbar = binding.toolbarLayout.findViewById<View>(2131297913)
        setupSimpleToolbar(toolbar as Toolbar, getString(2131888719))
        binding.composeView.setContent {
            ReadTimeRecordContent(this)()
        }
        setupRefreshLayout(binding.refreshLayout)
        binding.submitButton.post(ReadTimeRecordRunnable(this, 0))
        // Clears notification 815 posted by this app whenever the screen's listeners are set up.
        NotificationManagerCompat.from(this).cancel(815)
    }

    override fun bindViews() {
        // These event-bus and LiveData observers are tied to this activity's lifecycle, so they
        // stop when it is destroyed. `loadData` runs after all the listeners are registered, so
        // the first loaded values reach them.
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .observe(this, FunctionObserverAdapter(ReadTimeRecordEventHandler(this, 0), 0))
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(this, FunctionObserverAdapter(ReadTimeRecordEventHandler(this, 1), 1))
        backCallback = ActionDispatcher(12, this)
        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // lifecycle ends.
        onBackPressedDispatcher.addCallback(this, backCallback!!)
        binding.closeButton.setOnClickListener(ReadTimeRecordClickListener(this, 1))
        binding.modeButton.setOnClickListener(ReadTimeRecordClickListener(this, 3))
        viewModel.recordTypeLiveData.observe(this, IndexedObserverAdapter(27, ReadTimeRecordCallback(this, 8)))
        // A time picked in the input sheet shows in the record's views.
        viewModel.recordChanged.observe(this) { bindRecord(it) }
        binding.titleInput.setOnClickListener(ReadTimeRecordClickListener(this, 4))
        binding.contentLayout.setOnClickListener(ReadTimeRecordClickListener(this, 5))
        binding.cardPrimary.setOnClickListener(ReadTimeRecordClickListener(this, 6))
        binding.dividerView.setOnClickListener(ReadTimeRecordClickListener(this, 7))
        binding.cardSecondary.setOnClickListener(ReadTimeRecordClickListener(this, 8))
        binding.selectCheckBox.setOnCheckedChangeListener(CheckedStateListener(this, 3))
        binding.insightInput.setOnTouchListener(this)
        binding.insightInput.addTextChangedListener(TextChangeWatcher(5, this))
        binding.submitButton.setOnClickListener(ReadTimeRecordClickListener(this, 0))
        binding.countText.setOnClickListener(ReadTimeRecordClickListener(this, 2))
        (lifecycleObserver as ReadTimeRecordPresenter).loadData(isRestored)
    }

    override fun getContentView(): View {
        return binding.containerFrame
    }

    /**
     * Rate-limits a background launch across screens. Elapsed realtime since
     * `SourceNames.lastTime` is compared with a threshold derived from the hex text. Within the
     * threshold it returns, otherwise it records the time and launches.
     */
    override fun onCreateFinished() {
        val instance = KeywordHighlighter
        val scope = lifecycleScope
        val now = SystemClock.elapsedRealtime()
        val diff = now - SourceNames.lastTime
        val bytes = ByteArray(8)
        // Decodes the hex text two digits at a time into the byte buffer
        for (i in 0..15 step 2) {
            // Each pass shifts the digit at `i` left by 4 bits and combines it with the digit
            // after it into one byte.
            bytes[i / 2] = ValueDecoder.appendDigit(
                "4e6a41774d44413d",
                i,
                1,
                16,
                16,
                ValueDecoder.digitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val encoded = String(bytes)
        if (diff <= ValueDecoder.toLong("defaultCharset(...)", ValueDecoder.decode(TextCodec.Companion, encoded))) {
            return
        }
        // Stored before launching, so another screen created right after this one sees the new
        // time and skips.
        SourceNames.lastTime = now
        ValueDecoder.launchTask(null, scope, null, null, 3)
    }

    override fun finish() {
        // The flag is set before the callback runs, so a re-entrant `finish` from inside it skips
        // the notification.
        if (!finishHandled) {
            finishHandled = true
            ReadTimeEvents.onRecordFinished?.invoke()
            LiveEventBus.get<Any>("action_read_time_record_changed").post("")
        }
        super.finish()
    }

    /**
     * Copies view-model state into its saved-state handle before `super`. The record type is
     * stored under "recordTimeType", not under the property's name. `set` throws
     * `IllegalArgumentException` for values a Bundle cannot hold.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val vm = viewModel
        val state = vm.savedState
        val handle = state.savedStateHandle
        handle.set("isSaved", true)
        handle.set("what", vm.what)
        handle.set("isShowCheckReadTimeDialog", vm.isShowCheckReadTimeDialog)
        handle.set("isShowTakeTimeTipDialog", vm.isShowTakeTimeTipDialog)
        handle.set("bookId", vm.bookId)
        handle.set("readTimeRecordId", vm.readTimeRecordId)
        handle.set("accurateElapsedSeconds", vm.accurateElapsedSeconds)
        handle.set("inaccurateElapsedSeconds", vm.inaccurateElapsedSeconds)
        handle.set("fuzzyReadDate", vm.fuzzyReadDate)
        handle.set("didEditAccurateTimeRange", vm.didEditAccurateTimeRange)
        handle.set("recordTimeType", vm.recordType)
        handle.set("readTimeRecord", vm.readTimeRecord)
        handle.set("bookReadStatusId", vm.bookReadStatusId)
        handle.set("isReadDoneChecked", vm.isReadDoneChecked)
        super.onSaveInstanceState(outState)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The listener is attached only to `insightInput`, so the cast holds.
        val editText = v as EditText
        // While the text can scroll, the refresh layout's drag and auto-load are turned off and
        // the parent stops intercepting, so the drag scrolls the text.
        if (isScrollable(editText)) {
            binding.refreshLayout.apply {
                setEnablePureScrollMode(false)
                setEnableOverScrollDrag(false)
                setEnableAutoLoadMore(false)
            }
            editText.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL. Refresh and load-more stay disabled while
        // the scroll features are restored.
        if (event.action == 1 || event.action == 3) {
            binding.refreshLayout.apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnablePureScrollMode(true)
                setEnableOverScrollDrag(true)
                setEnableAutoLoadMore(true)
            }
            editText.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the `EditText` keep handling the touch itself.
        return false
    }
}
