package helpers

import androidx.lifecycle.LifecycleOwner
import app.network2.AppUtils

/**
 * Calls [onEvent] on this owner's lifecycle with the three parts of each book-add event
 * ("action_add_new_book" posts the added books, the book type and the search behaviour).
 */
fun LifecycleOwner.observeAddNewBook(onEvent: (Any?, Any?, Any?) -> Unit) {
    AppUtils.observeAddNewBook(this) { value -> deliverParts(value, onEvent) }
}

/**
 * Calls [onEvent] on this owner's lifecycle with the three parts of each single pick from a book
 * search ("action_search_book_single_selected" posts the requesting screen's tag, the book and its
 * source type).
 */
fun LifecycleOwner.observeSingleSelected(onEvent: (Any?, Any?, Any?) -> Unit) {
    AppUtils.observeSingleSelected(this) { value -> deliverParts(value, onEvent) }
}

/** A Triple's three parts; any other value as the first part alone. */
internal fun deliverParts(value: Any?, onEvent: (Any?, Any?, Any?) -> Unit) {
    if (value is Triple<*, *, *>) onEvent(value.first, value.second, value.third) else onEvent(value, null, null)
}
