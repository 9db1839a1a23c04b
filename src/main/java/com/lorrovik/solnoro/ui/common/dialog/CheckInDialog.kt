package com.lorrovik.solnoro.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.fragment.BaseDialogFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.DependencyProvider
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import kotlinx.coroutines.launch

class CheckInDialog : BaseDialogFragment() {

  val layout by lazy {
    CheckInDialogLayout(requireContext())
  }

  /**
   * Resolved on every access. The parent fragment wins over the host activity, and the result is
   * null when neither implements Callback.
   */
  val callback: Callback?
    get() {
      return if (parentFragment is Callback) {
        parentFragment as Callback
      } else if (activity is Callback) {
        activity as Callback
      } else {
        null
      }
    }

  val viewModel by lazy {
    ViewModelProvider(this)[CheckInViewModel::class.java]
  }
  val lazyHelper = lazy { BookRepository4() }

  /**
   * Closes the prompt, as the reading page's cancel asks (it passes false for both flags; no caller
   * shows what a true flag would change, so the prompt is closed the same way).
   */
  fun dismissPrompt(first: Boolean, second: Boolean) {
    dismiss()
  }

  class CheckInViewModel : ViewModel() {
    var title: String = ""
    var readAmount: Int = -1
    var checkInRecordId = 0L
    var positiveTitle: String = ""

    /**
     * 由书籍页UI调用的时候查询对应的阅读记录传递进来展示
     */
    var checkInRecord: Book? = null

    /** What the confirm checks in: the dialog's book and its read amount checked (0 while none is). */
    val selectedBook: Book? get() = checkInRecord
    val selectedType: Int get() = maxOf(readAmount, 0)

    /** The check-in record the dialog edits (0 for a new one). */
    val recordId: Long get() = checkInRecordId
  }

  /** The cover's tap: the book to check in is picked from the books' list. */
  fun selectBook() {
    lifecycleScope.launch { CheckInBookListLoader(this@CheckInDialog).load() }
  }

  /** What the dialog's host does with its answer: the confirmed check-in, or its cancelling. */
  interface Callback {
    fun onRecordClick(dialog: CheckInDialog, recordId: Long, book: Book, type: Int)

    fun onCancel(dialog: CheckInDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    layout.setListener(CheckInDialogListenerImpl(this))
    layout.tvPositiveButton.setOnClickListener(CheckInDialogClickListener(this, 0))
    layout.tvNegativeButton.setOnClickListener(CheckInDialogClickListener(this, 1))
    return layout
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.apply {
      // Missing arguments fall back to defaults: record id 0, read amount -1 and empty titles.
      checkInRecordId = arguments?.getLong("ARG_CHECK_IN_RECORD_ID", 0) ?: 0L
      readAmount = arguments?.getInt("ARG_READ_AMOUNT", -1) ?: -1
      positiveTitle = arguments?.getString("ARG_POSITIVE_TITLE", "") ?: ""
      // A blank or missing positive title is replaced by the R.string.done text.
      if (positiveTitle.isBlank()) {
        positiveTitle = getString(R.string.done)
      }
      title = arguments?.getString("ARG_DIALOG_TITLE", "") ?: ""
    }
    layout.setTitle(viewModel.title)
    layout.setReadAmount(viewModel.readAmount)
    layout.setPositiveTitle(viewModel.positiveTitle)
    val bookId = arguments?.getLong("AGG_BOOK_ID", 0) ?: 0L
    // A book id of 0 means no book was passed, so the cover and name are left unset.
    if (bookId != 0L) {
      // 由书籍页UI事件调用的需要通过bookId查询出对应的阅读记录
      lifecycleScope.launch {
        viewModel.checkInRecord = lazyHelper.value.loadBook(bookId)
        // If the lookup returns null, the cover and name are set to empty strings.
        layout.setBook(viewModel.checkInRecord ?: Book())
      }
    }
  }


}
