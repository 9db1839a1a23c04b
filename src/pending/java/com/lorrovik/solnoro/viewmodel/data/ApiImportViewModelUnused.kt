package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.solnoro.service.WebServerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lorrovik.common.utils.IpAddressUtils as NetworkAddressUtils

// The member of ApiImportViewModel that nothing calls: another generation's server start (its ImportState.READY/
// LOADING states, LocalServerManager callbacks named onImportComplete/onReceiveData and
// BookRepository.loadBookListWithDetails, which no file declares). The page starts the server with startImportServer.
internal object ApiImportViewModelUnused {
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

}
