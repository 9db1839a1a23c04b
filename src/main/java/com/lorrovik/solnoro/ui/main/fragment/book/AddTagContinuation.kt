/*
 * Saves a tag through the view model and, only on success, adds the saved result to the open
 * selector dialog, the cached tag list and the selector items. Any failure shows a short toast
 * instead.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.widget.Toast
import app.label.SqlUtil
import app.network2.AppUtils
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import errors.FallbackMessageException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun AddTagContinuation(fragment: DefaultBookListFragment, tag: Tag) {
    try {
        val savedTag = fragment.viewModel.addTag(tag)
        fragment.itemSelectorDialog?.addItem(savedTag.toSelectorItem())
        fragment.viewModel.tags.add(savedTag)
        fragment.viewModel.selectorItems.add(savedTag.toSelectorItem())
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still stops, instead of being reported as an
        // error.
        if (exception is CancellationException) throw exception
        val message = if (exception is FallbackMessageException) {
            fragment.getString(R.string.book_shelf_error_add_tag)
        } else {
            errorMessage(exception.message)
        }
        // The fragment's context is null once it is detached, so the app context is used then.
        android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }
}
