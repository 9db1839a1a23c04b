/*
 * Saves a bookshelf record through the state's repository, inserting or updating it by id, then
 * posts a change event and starts a refresh. Any exception is caught and shown as a short toast on
 * the current activity. A FallbackMessageException shows a fixed string resource, and any other
 * exception shows its own message.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import errors.FallbackMessageException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.network2.StringResources

internal suspend fun SheetItemsState.saveBookSource(source: Bookshelf) {
    try {
        // An id of 0L takes the insert path; any other id, such as 42, is updated.
        if (source.id == 0L) {
            // await suspends until the Rx call finishes and rethrows its error, so a failed write
            // skips the event and refresh.
            repository.insertBookSource(source).await()
        } else {
            repository.updateBookSource(source).await()
        }
        // Posted only after the write succeeded; the payload is an empty string.
        LiveEventBus.get("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
        // Refresh runs in its own coroutine on the state's scope
        scope.launch { refreshChapterData() }
    } catch (exception: Exception) {
        when (exception) {
            is FallbackMessageException -> {
                val context = App.currentActivity
                // With no current activity the error is dropped silently.
                if (context != null) {
                    val message = StringResources.getString(R.string.network2_generic_api_error)
                    if (StringUtils.isNotEmpty(message)) {
                        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val context = App.currentActivity
                if (context != null) {
                    val message = exception.message.errorMessage()
                    // An empty message shows no toast.
                    if (StringUtils.isNotEmpty(message)) {
                        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
