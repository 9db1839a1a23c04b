/*
 * Reads clippings from the device for one session generation. OtgScanning is shown only when the
 * read outlasts 250 ms. The result is then applied, or its cached file is deleted if a newer
 * session has started.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KindleSearchCoroutine(
  private val viewModel: KindleOtgViewModel,
  private val generation: Long,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    var searchingShownAtNanos: Long? = null
    val searchJob = scope.launch {
      // The searching state is only shown when the search takes longer than 250 ms.
      delay(250L)
      if (viewModel.isCurrentSession(generation)) {
        searchingShownAtNanos = viewModel.timeSource.nanoTime()
        viewModel.uiStateFlow.value = OtgScanning
      }
    }
    val result = try {
      viewModel.repository.readClippingsFromDevice()
    } catch (error: CancellationException) {
      throw error
    } catch (error: Throwable) {
      // Any read failure other than cancellation becomes an AccessError with no device name or id.
      AccessError(null, null)
    }
    searchJob.cancel()
    if (viewModel.isCurrentSession(generation).not()) {
      viewModel.deleteCachedFile(result)
      return
    }
    // Joining after the cancel makes sure searchingShownAtNanos is settled before the
    // minimum-delay check uses it.
    searchJob.join()
    viewModel.ensureMinDelay(searchingShownAtNanos)
    // The session is checked again because a newer one may start while waiting for the minimum
    // delay.
    if (viewModel.isCurrentSession(generation)) {
      viewModel.applyEvent(result)
    } else {
      viewModel.deleteCachedFile(result)
    }
  }

}
