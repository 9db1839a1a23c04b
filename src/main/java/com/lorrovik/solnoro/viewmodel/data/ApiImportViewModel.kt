package com.lorrovik.solnoro.viewmodel.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.IpAddressUtils as NetworkAddressUtils
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.solnoro.helper.BookImportMerger
import com.lorrovik.solnoro.service.WebServerHelper
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.server.ServerErrorCode as LocalServerErrorCode
import app.server.LocalServerManager
import server.LocalServiceError
import app.server.ServerErrorKind
import app.server.StartFailureFactory

class ApiImportViewModel(
  application: Application
) : AndroidViewModel(application) {

  val importState = ImportViewModel()
  val sheetItems = arrayListOf<Any>()
  val localServerManager = LocalServerManager.getInstance(application)
  val repository = BookRepository(application)
  /**
   * One buffer slot lets an emission pass without waiting on a slow collector. Nothing is
   * replayed, so events sent with no collector are lost.
   */
  val importEventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
  val importEvents = importEventFlow.asSharedFlow()

  /**
   * Sorts in place: each book's notes first (only when there are two or more), then the books
   * themselves.
   */
  private fun sortBookList(bookList: ArrayList<Book>) {
    bookList.forEach { book ->
      if (book.noteList.size > 1) {
        book.noteList.sortWith(SortComparator(6))
      }
    }
    if (bookList.size > 1) {
      bookList.sortWith(SortComparator(5))
    }
  }

  /** The page's state, as ApiImportActivity reads it. */
  val uiState = ApiImportUiState()

  /** The books the server took in this visit, one entry per book (BookImportMerger). */
  val bookList = ArrayList<Book>()

  /**
   * Starts the LAN import server (LocalServerManager: port 8080, the "note_import" routes); once it runs, its
   * addresses are worked out and published (startApiImport), or, with no local network address, it stops again.
   */
  fun startImportServer(forceMdnsRebuild: Boolean = false) {
    uiState.importState.value = Starting
    localServerManager.startWithCallbacks({
      viewModelScope.launch { startApiImport(getApplication(), forceMdnsRebuild) }
    }, { error: Throwable ->
      WebServerHelper.sendMessage("api_import")
      uiState.importState.value = Failed(error as? Exception ?: Exception(error))
    })
  }

  /** The Wi-Fi changed: the server's addresses are worked out again, its local name published anew. */
  fun onWifiStateChanged() = startImportServer(forceMdnsRebuild = true)

  /** The page shows [model]: it waits while the server starts. */
  fun onScreenModelChanged(model: DataMarker) {
    uiState.isLoading.value = model === Starting
  }

  /** The page's data: the count of the books taken in this visit. */
  fun loadData(force: Boolean) {
    uiState.importLogCount.intValue = bookList.size
  }

  /**
   * A book the server took (BookImportHandler posts it on "action_send_book"): it joins this visit's list and is
   * written with what its request carries (saveImportedBook).
   */
  fun sendBookToApi(book: Book) {
    BookImportMerger.addOrMergeBook(bookList, book)
    uiState.importLogCount.intValue = bookList.size
    book.selectAllNotes()
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
      try {
        com.lorrovik.data.repository.saveImportedBook(getApplication(), book)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /** A request the server refused ("action_api_import_request_failure"): newest first, at most three kept. */
  fun requestImportFail(failure: ApiImportRequestFailure) {
    uiState.requestFailures.value = (listOf(failure) + uiState.requestFailures.value).take(3)
  }

  /** The shown refusal is dismissed; the next one, if any, shows. */
  fun dismissRequestFailure() {
    uiState.requestFailures.value = uiState.requestFailures.value.drop(1)
  }

  /** A book was added elsewhere ("action_add_new_book"): no file shows this page's clipboard menu, so nothing changes. */
  fun updateClipboardMenuState() {
  }

  fun toErrorState(error: Throwable): LocalServiceError {
    val report = StartFailureFactory.create(
      throwable = error,
      requestedPort = 8080,
      occurredAt = System.currentTimeMillis()
    )
    // The when has no else branch, so a new ServerErrorKind fails to compile until it is mapped
    // here.
    return LocalServiceError(
      code = when (report.kind) {
        ServerErrorKind.PORT_IN_USE -> LocalServerErrorCode.PORT_IN_USE
        ServerErrorKind.SOCKET_BIND -> LocalServerErrorCode.SOCKET_BIND
        ServerErrorKind.INITIALIZATION -> LocalServerErrorCode.INITIALIZATION
        ServerErrorKind.UNKNOWN -> LocalServerErrorCode.UNKNOWN
      },
      port = report.port,
      exceptionType = report.exceptionClass,
      rawMessage = report.technicalMessage,
      timestamp = report.occurredAt
    )
  }

  override fun onCleared() {
    // Errors are ignored so super.onCleared() always runs.
    try {
      WebServerHelper.sendMessage("api_import")
      localServerManager.stop()
    } catch (error: Exception) {
    }
    super.onCleared()
  }
}
