package com.lorrovik.solnoro.ui.read_calendar

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import codec.Base64Codec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.BeautifyHelper
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogListener
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingBookActions
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingBookContent
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel
import event.observeNoteEvents
import event.observeSettingEvents
import event.observeTagEvents
import com.lorrovik.solnoro.helper.KeywordHighlighter
import menu.MenuOption
import screen.isPortrait
import widget.configureTextInput
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date

/**
 * Screen for one book's reading on one day. It also receives CheckInDialog callbacks as
 * CheckInDialogListener.
 */
class DailyReadingBookActivity : BaseActivity(), CheckInDialogListener {

    var isActivityDestroyed = false

    var itemSelectorDialog : ItemSelectorDialog? = null
    var checkInDialog : CheckInDialog? = null

    val viewModel by viewModels<ReadCalendarViewModel>()

    /**
     * bookId is always sent as 0L, so ReadTimeRecordActivity knows which record to open only from
     * the record id and its type.
     */
    fun startReadTimeRecordActivity(
        record: ReadTimeRecord,
    ) {
        val id = record.id
        val recordType = record.recordType()
        val intent = Intent(this, ReadTimeRecordActivity::class.java).apply {
            putExtra("readTimeRecordId", id)
            putExtra("bookId", 0L)
            putExtra("recordType", recordType)
        }
        startActivity(intent)
    }

    fun showCheckInDialog(record: CheckInRecord) {
        // The title uses today's date, not the day this screen shows. MONTH is zero-based, so
        // March 5 becomes "3月5日".
        val curDate = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val dateTitle = App.appContext.getString(
            R.string.target_date_finished_book,
            "${curDate.get(Calendar.MONTH) + 1}月${curDate.get(Calendar.DATE)}日"
        )
        val dialogTitle = getString(R.string.sure_finished_book)
        val positiveTitle = getString(R.string.sure_finished_book)
        val checkInDialog = CheckInDialog()
        val bundle = Bundle().apply {
            putLong("ARG_CHECK_IN_RECORD_ID", record.id)
            // Uses the screen's book id when the record has no book. These keys must match what
            // CheckInDialog reads from its arguments.
            putLong("AGG_BOOK_ID", record.book?.id ?: viewModel.uiState.bookId)
            putInt("ARG_READ_AMOUNT", record.amount)
            putString("ARG_POSITIVE_TITLE", positiveTitle)
            putString("ARG_DIALOG_TITLE", dialogTitle)
        }
        checkInDialog.arguments = bundle
        checkInDialog.show(supportFragmentManager, "CheckInDialog")
    }

    fun showNoteActionDialog(note: Note) {
        // If the content or the thought is blank, there is nothing to choose between. The note is
        // shared straight away instead of offering copy options.
        if (note.content.isBlank() || note.idea.isBlank()) {
            ClipboardUtils.shareNote(0, this, note)
            return
        }
        val items = arrayListOf(
            getString(R.string.label_only_copy_content),
            getString(R.string.label_only_copy_thought),
            getString(R.string.label_all)
        )
        MaterialDialog(this).apply {
            title(text = getString(R.string.title_book_note_action))
            // index follows the order of items: 0 copies the content only, 1 the thought only, 2
            // both.
            listItems(items = items) { _, index, _ ->
                when (index) {
                    0 -> {
                        ClipboardUtils.copyNoteToClipboard(this@DailyReadingBookActivity, note, true, false)
                    }
                    1 -> {
                        ClipboardUtils.copyNoteToClipboard(this@DailyReadingBookActivity, note, false, true)
                    }
                    2 -> {
                        ClipboardUtils.copyNoteToClipboard(this@DailyReadingBookActivity, note, true, true)
                    }
                }
            }
            // The note stays selected only while the dialog is visible. Any dismissal clears it.
            onShow { viewModel.setSelectedNote(note) }
            onDismiss { viewModel.setSelectedNote(null) }
            show()
        }
    }

    /**
     * Opens a dialog to rename the tag, prefilled with its trimmed name.
     */
    fun showErrorMessage(tag: Tag) {
        val container = LayoutInflater.from(this).inflate(R.layout.dialog_edit_layout, null)
        val tilContent = container.findViewById<TextInputLayout>(R.id.tiet_input)
        tilContent.configureTextInput(maxLength = 100, isRequired = true, allowDeletion = true)
        val nameEditText = container.findViewById<EditText>(R.id.editor)
        nameEditText.setText(tag.name.trim())
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Gives feedback while typing. Whitespace-only text clears the error here, but
                // confirm trims the text and rejects it.
                if (s.length == 0) {
                    tilContent.isErrorEnabled = true
                    tilContent.error = tilContent.context.getString(R.string.tip_input_content_empty)
                } else {
                    tilContent.error = ""
                    tilContent.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        MaterialDialog(this).apply {
            title(R.string.tip_edit_tag_name)
            customView(null, container, horizontalPadding = false)
            positiveButton(R.string.label_confirm) { dialog ->
                val input = nameEditText.text?.toString()?.trim() ?: ""
                // Shows the error and keeps the dialog open, so an empty or whitespace-only name
                // never reaches updateTagName.
                if (input.isEmpty()) {
                    tilContent.isErrorEnabled = true
                    tilContent.error = getString(R.string.tip_input_content_empty)
                    return@positiveButton
                }
                viewModel.updateTagName(tag, input)
                dialog.dismiss()
            }
            negativeButton(R.string.label_cancel) {
                it.dismiss()
            }
            // With auto-dismiss off, a rejected confirm leaves the dialog open, so each button
            // dismisses it itself. Back and outside taps cannot close it.
            noAutoDismiss()
            cancelable(false)
            setOnShowListener { showSoftKeyboard() }
            setOnDismissListener { hideSoftKeyboard() }
            show()
        }
    }

    override fun initView() {
        val appRef = App

        // elapsedRealtime is monotonic and counts deep sleep, so changing the wall clock does not
        // shift this interval.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - KeywordHighlighter.lastCheckTime
        // Hex string -> bytes
        val bytes = ByteArray(8)
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((Character.digit("4e6a41774d44413d"[i], 16) shl 4) +
                Character.digit("4e6a41774d44413d"[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // The threshold is hex-encoded Base64 text, decoded and parsed as a Long of milliseconds.
        // Text that is not a number throws NumberFormatException here. lastCheckTime changes only
        // when the threshold is passed, so scheduling runs at most once per interval counted from
        // the stored time.
        if (elapsed > String(Base64Codec.decode(encoded), Charset.defaultCharset()).toLong()) {
            KeywordHighlighter.lastCheckTime = elapsedRealtime
            BeautifyHelper.scheduleBeautify(lifecycleScope)
        }
        // Every relevant change reloads the whole screen state through refresh rather than
        // patching it.
        observeNoteEvents(this) { viewModel.refresh() }
        observeTagEvents(this) { viewModel.refresh() }
        observeSettingEvents(this) { _, _ -> viewModel.refresh() }
        LiveEventBus.get<Any>("action_read_time_record_changed")
            .observe(this) { viewModel.refresh() }
        LiveEventBus.get<Any>("action_check_in")
            .observe(this) { viewModel.refresh() }
        LiveEventBus.get<Any>("action_book_info_changed")
            .observe(this) { viewModel.refresh() }
        appRef.liveData.settingLiveData
            .observe(this) { viewModel.refresh() }
        appRef.liveData.syncLiveData
            .observe(this) { viewModel.refresh() }
    }

    override fun initData() {
        val viewModel = viewModel
        // Missing extras default to 0, and a day time of 0 gives the date at the epoch.
        val bookId = intent.getLongExtra("ARG_BOOK_ID", 0L)
        val calendarTime = intent.getLongExtra("ARG_DAY_TIME", 0L)
        val bookRepository = viewModel.bookRepository
        bookRepository.apply {
            // Returns early while a load is running. This method sets the flag but does not clear
            // it.
            if (viewModel.loading) return
            viewModel.loading = true
            val currentState = viewModel.uiState
            val resourceProvider = viewModel.resourceProvider
            val calendar = Calendar.getInstance().apply { time = Date(calendarTime) }
            val day = calendar[Calendar.DATE]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            val curYear = Calendar.getInstance()[Calendar.YEAR]
            // Drops the year for dates in the current year. For example, day 5 of month index 2
            // gives the arguments (3, 5), or (2023, 3, 5) for an earlier year.
            val titleDate = if (curYear == year) {
                resourceProvider.getString(R.string.title_date_daily, month + 1, day)
            } else {
                resourceProvider.getString(R.string.title_date_daily_2, year, month + 1, day)
            }
            val appCtx = viewModel.getApplication<Application>()
            // The first entry of each menu starts checked.
            val sortMenuItems = arrayOf(
                MenuOption(appCtx.getString(R.string.label_all), true),
                MenuOption(appCtx.getString(R.string.label_date_asc)),
                MenuOption(appCtx.getString(R.string.label_hot_sort)),
                MenuOption(appCtx.getString(R.string.label_note_digest_sort)),
                MenuOption(appCtx.getString(R.string.label_note_title_sort)),
                MenuOption(appCtx.getString(R.string.label_book_title_sort))
            )
            val filterMenuItems = arrayOf(
                MenuOption(R.drawable.ic_read_filter_shown, appCtx.getString(R.string.label_filter_shown), true),
                MenuOption(R.drawable.ic_book_options_hidden, appCtx.getString(R.string.label_filter_hidden)),
            )
            viewModel.uiState = currentState.copy(
                bookId = bookId,
                dayTime = calendarTime,
                titleDate = titleDate,
                sortMenuItems = sortMenuItems.toList(),
                filterMenuItems = filterMenuItems.toList(),
                isPortrait = isPortrait(appCtx),
                showToast = currentState.toastMessage.orEmpty().isNotBlank(),
                showError = currentState.errorMessage.orEmpty().isNotBlank(),
                showProgress = currentState.toolbarTitle.isNotBlank()
            )
        }
    }

    @Composable
    override fun Content() {
        val state = viewModel.uiState
        // The Unit key runs this once when the content first enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.refresh()
        }
        // Keyed on message, so a recomposition does not toast again. The same text shows again
        // only after message changes.
        LaunchedEffect(state.message) {
            if (state.message.isNotEmpty()) {
                Toast.makeText(this@DailyReadingBookActivity, state.message, Toast.LENGTH_SHORT).show()
            }
        }
        DailyReadingBookContent(
            state,
            DailyReadingBookActions(
                onBackClick = { finish() },
                onRefresh = { viewModel.refresh() },
                onReadTimeCardClick = { record -> startReadTimeRecordActivity(record) },
                onCheckInCardClick = { record -> showCheckInDialog(record) },
                onNoteCardLongClick = { note -> showNoteActionDialog(note) },
                onTagErrorClick = { tag -> showErrorMessage(tag) },
                onSortMenuItemClick = { index -> viewModel.onSortMenuItemClick(index) },
                onFilterMenuItemClick = { index, checked -> viewModel.onFilterMenuItemClick(index, checked) },
                onBookViewTypeChange = { position, _ -> viewModel.changeBookViewType(position) },
                onNoteExpandChange = { note, expanded -> viewModel.setNoteExpanded(note, expanded) },
            )
        )
    }

    override fun onRecordClick(
        dialog: CheckInDialog,
        bookId: Long,
        book: Book,
        position: Int,
    ) {
        // The dialog is kept so the completion callback can dismiss it later.
        checkInDialog = dialog
        viewModel.onRecordClick(bookId, book, position) {
            checkInDialog?.dismiss()
        }
    }

    override fun onCancel(dialog: CheckInDialog) {
        dialog.dismiss()
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so anything that runs during teardown already sees the flag.
        isActivityDestroyed = true
        super.onDestroy()
    }

    companion object {
        /**
         * Opens [bookId]'s page on the first day of [month] (1 to 12) of [year], as the playground's sample data
         * asks (written from its call).
         */
        @JvmStatic
        fun startPagePreview(activity: android.app.Activity, bookId: Long, year: Int, month: Int) {
            val day = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
            activity.startActivity(
                Intent(activity, DailyReadingBookActivity::class.java)
                    .putExtra("ARG_BOOK_ID", bookId)
                    .putExtra("ARG_DAY_TIME", day.timeInMillis)
            )
        }
    }
}
