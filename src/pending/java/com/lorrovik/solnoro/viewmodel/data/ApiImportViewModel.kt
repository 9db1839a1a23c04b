package com.lorrovik.solnoro.viewmodel.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.IpAddressUtils as NetworkAddressUtils
import com.lorrovik.data.repository.BookRepository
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

  val importState = ImportViewModel(0)
  val sheetItems = arrayListOf<Any>()
  private val localServerManager = LocalServerManager.getInstance(application)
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

  fun startImport(autoStop: Boolean) {
    val ipAddress = NetworkAddressUtils.getIpAddress(getApplication())
    // With no local IP address, the state goes to READY instead of LOADING. Errors in this branch
    // are ignored so the state is still set.
    if (ipAddress.isNullOrBlank()) {
      try {
        WebServerHelper.sendMessage("api_import")
        localServerManager.stop()
      } catch (error: Exception) {
      }
      importState.state.value = ImportState.READY
      return
    }
    importState.state.value = ImportState.LOADING
    try {
      localServerManager.startWithCallbacks(
        onImportComplete = {
          if (autoStop) {
            viewModelScope.launch {
              // With autoStop, stop runs one second after the import completes.
              delay(1_000L)
              localServerManager.stop()
            }
          }
        },
        onReceiveData = {
          viewModelScope.launch {
            // The event goes out before the book list loads, so collectors are told before loading
            // begins.
            importEventFlow.emit(Any())
            val bookList = repository.loadBookListWithDetails()
            sortBookList(bookList)
          }
        }
      )
    } catch (error: Exception) {
      WebServerHelper.sendMessage("api_import")
      importState.state.value = ImportState.Failed(toErrorState(error))
    }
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
