package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.book.sheet.listeners.BookDaoImpl as OptionsClickListener
import app.book.sheet.listeners.CollectionBookViewModel as DeleteClickListener
import app.book.sheet.listeners.DataOverviewObserver
import app.book.sheet.listeners.EditOrAddBookView as ReadTimesObserver
import app.book.sheet.listeners.LoadCoverRunnable
import app.ui.support.AppUtils
import app.util5.CommonUtils
import base.widget.list.item.BookDaoImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.utils.ImageLoadUtil
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import format.StatisticsFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.cascade.CascadePopupMenu

/**
 * The book info sheet, which no file holds: written from its pieces and its opener's call
 * (`Builder().show(bookId, fragmentManager)`). It shows the saved book (cover, name, author, press) and its two
 * figure rows, the note count (set up by [BookInfoBottomSheetFragment$BindItemLambda]) and the reading time; a row's
 * tap runs its lambda ([BookInfoBottomSheetFragment$NoteCountLambda], [BookInfoBottomSheetFragment$ReadingTimeLambda]),
 * which titles the chart and posts its data set (1 notes, 2 reading time) on
 * "action_change_book_heat_chart_show_data", on which the chart shows that figure. The loaded notes and reading
 * records reach the rows through the given observers ([DataOverviewObserver], [ReadTimesObserver]); the cover loads
 * once laid out ([LoadCoverRunnable]). Its options button ([OptionsClickListener]) opens the options menu
 * ([bookInfoOptions]: edit, delete), its delete button ([DeleteClickListener]) deletes the book through the book
 * repository, posts the book list change and closes the sheet.
 */
class BookInfoBottomSheetFragment : BottomSheetDialogFragment() {

    /** Opens the sheet for book [bookId]. */
    class Builder {
        fun show(bookId: Long, fragmentManager: FragmentManager) {
            BookInfoBottomSheetFragment().apply { arguments = bundleOf("bookId" to bookId) }
                .show(fragmentManager, BookInfoBottomSheetFragment::class.java.simpleName)
        }
    }

    var book: Book? = null
    private var noteCount = 0
    private var readSeconds = 0L

    private val chartObserver = Observer<Int> { showChartData(it) }
    private val notes = MutableLiveData<List<Note>>()
    private val readTimes = MutableLiveData<List<ReadTimeRecord>>()

    /** The options menu's entries: each title with what it does (0 edits the book, 1 deletes it). */
    val bookInfoOptions: List<Pair<String, Int>>
        get() = listOf(getString(R.string.edit_book_info) to 0, getString(R.string.delete) to 1)

    val hostActivity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_book_info_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveEventBus.get("action_change_book_heat_chart_show_data", Int::class.java).observe(viewLifecycleOwner, chartObserver)
        notes.observe(viewLifecycleOwner, DataOverviewObserver(this))
        readTimes.observe(viewLifecycleOwner, ReadTimesObserver(this))
        view.findViewById<View>(R.id.tv_book_options).setOnClickListener(OptionsClickListener(this))
        view.findViewById<View>(R.id.tv_book_delete).setOnClickListener(DeleteClickListener(this))
        val bookId = requireArguments().getLong("bookId")
        val app = App.instance
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                val loadedBook = BookRepository(app).loadById(bookId).blockingGet()
                notes.postValue(NoteRepository(app).getAllNotes(bookId).blockingFirst())
                readTimes.postValue(ReadTimeRecordRepository(app).getReadTimeRecords(bookId))
                loadedBook
            }
            book = loaded
            if (loaded != null) showBook(loaded)
        }
    }

    /** Opens the editor for the book (option 0) or deletes it (option 1). */
    fun onBookInfoOptionSelected(option: Pair<String, Int>) {
        val book = book ?: return
        if (option.second == 0) EditBookLauncher.launchBookEdit(hostActivity, book.id) else deleteBook()
    }

    /** Deletes the book through the book repository, posts the book list change and closes the sheet. */
    fun deleteBook() {
        val book = book ?: return
        BookRepository(App.instance).deleteBooks(listOf(book.id)).subscribe({
            LiveEventBus.get<Any>("action_book_list_changed").post(book.id)
            dismissAllowingStateLoss()
        }, { it.printStackTrace() })
    }

    private fun showBook(book: Book) {
        val view = requireView()
        view.findViewById<ImageView>(R.id.iv_book_cover).post(LoadCoverRunnable(book, this))
        view.findViewById<TextView>(R.id.tv_book_name).text = book.name
        view.findViewById<TextView>(R.id.tv_book_author).text = book.author
        view.findViewById<TextView>(R.id.tv_book_press).text = book.press
        showRows()
    }

    /** The two figure rows (notes, reading time) and the chart, as loaded so far. */
    private fun showRows() {
        val view = view ?: return
        val rows = view.findViewById<LinearLayout>(R.id.ll_rows)
        rows.removeAllViews()
        BookDaoImpl.FlagLiveDataSupplier().apply {
            title = noteCount.toString()
            `BookInfoBottomSheetFragment$BindItemLambda`(this@BookInfoBottomSheetFragment).invoke(this)
        }.inflate(rows)
        BookDaoImpl.FlagLiveDataSupplier().apply {
            title = StatisticsFormatter.formatDuration(readSeconds)
            ReadingTimeRowBuilder(this@BookInfoBottomSheetFragment).invoke(this)
        }.inflate(rows)
        `BookInfoBottomSheetFragment$NoteCountLambda`(this).bindNoteCount()
    }

    /** The chart's figure for data set [data]: 1 the note count, 2 the reading time. */
    private fun showChartData(data: Int) {
        val value = view?.findViewById<TextView>(R.id.tv_chart_value) ?: return
        value.text = if (data == 2) StatisticsFormatter.formatDuration(readSeconds) else noteCount.toString()
    }

    /** The sheet's view [id], as the row lambdas look it up. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** The handlers that the given listeners call. */
    companion object {
        /** The options button: the options menu, each entry running [onBookInfoOptionSelected]. */
        @JvmStatic
        fun handleViewClick(fragment: BookInfoBottomSheetFragment, view: View) {
            val popup = CascadePopupMenu(fragment.hostActivity, view, Gravity.END, CommonUtils.createCascadeLayout(fragment.hostActivity))
            for (option in fragment.bookInfoOptions) {
                AppUtils.addMenuItem(popup.menu, option.first) { fragment.onBookInfoOptionSelected(option) }
            }
            popup.show()
        }

        /** The delete button. */
        @JvmStatic
        fun i1(fragment: BookInfoBottomSheetFragment, view: View) = fragment.deleteBook()

        /** The loaded notes: the note count row. */
        @JvmStatic
        fun refreshDataOverview(fragment: BookInfoBottomSheetFragment, notes: List<*>) {
            fragment.noteCount = notes.size
            fragment.showRows()
        }

        /** The loaded reading records: the reading time row. */
        @JvmStatic
        fun g1(fragment: BookInfoBottomSheetFragment, records: List<*>) {
            fragment.readSeconds = records.sumOf { (it as ReadTimeRecord).elapsedSeconds }
            fragment.showRows()
        }

        /** The cover, into the laid-out cover view. */
        @JvmStatic
        fun loadCover(book: Book, fragment: BookInfoBottomSheetFragment) {
            val cover = fragment.findCachedView(R.id.iv_book_cover) as? ImageView ?: return
            ImageLoadUtil.loadImageFromNet(fragment.requireContext(), book.cover, cover)
        }
    }
}
