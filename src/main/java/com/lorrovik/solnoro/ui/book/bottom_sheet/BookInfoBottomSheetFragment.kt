package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.widget.list.item.BookDaoImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.ImageLoadUtil
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.R
import format.StatisticsFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The book info sheet, which no file holds: written from its pieces and its opener's call
 * (`Builder().show(bookId, fragmentManager)`). It shows the saved book (cover, name, author, press) and its two
 * figure rows, the note count (set up by [BookInfoBottomSheetFragment$BindItemLambda]) and the reading time; a row's
 * tap runs its lambda ([BookInfoBottomSheetFragment$NoteCountLambda], [BookInfoBottomSheetFragment$ReadingTimeLambda]),
 * which titles the chart and posts its data set (1 notes, 2 reading time) on
 * "action_change_book_heat_chart_show_data", on which the chart shows that figure.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_book_info_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveEventBus.get("action_change_book_heat_chart_show_data", Int::class.java).observe(viewLifecycleOwner, chartObserver)
        val bookId = requireArguments().getLong("bookId")
        val app = App.instance
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                val loadedBook = BookRepository(app).loadById(bookId).blockingGet()
                noteCount = NoteRepository(app).getAllNotes(bookId).blockingFirst().size
                readSeconds = ReadTimeRecordRepository(app).getElapsedSecondsSum(bookId)
                loadedBook
            }
            book = loaded
            if (loaded != null) showBook(loaded)
        }
    }

    private fun showBook(book: Book) {
        val view = requireView()
        ImageLoadUtil.loadImageFromNet(requireContext(), book.cover, view.findViewById<ImageView>(R.id.iv_book_cover))
        view.findViewById<TextView>(R.id.tv_book_name).text = book.name
        view.findViewById<TextView>(R.id.tv_book_author).text = book.author
        view.findViewById<TextView>(R.id.tv_book_press).text = book.press
        val rows = view.findViewById<LinearLayout>(R.id.ll_rows)
        rows.removeAllViews()
        BookDaoImpl.FlagLiveDataSupplier().apply {
            title = noteCount.toString()
            `BookInfoBottomSheetFragment$BindItemLambda`(this@BookInfoBottomSheetFragment).invoke(this)
        }.inflate(rows)
        BookDaoImpl.FlagLiveDataSupplier().apply {
            title = StatisticsFormatter.formatDuration(readSeconds)
            subtitle = getString(R.string.text_reading_time)
            setOnShelfAddListener(`BookInfoBottomSheetFragment$ReadingTimeLambda`(this@BookInfoBottomSheetFragment))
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
}
