package com.lorrovik.common.widget

/**
 * What the shelf's search field (BookShelfSearchField) tells its page: the trimmed query, as it is
 * typed and when it is searched, and a press of the clear button.
 */
interface BookShelfSearchListener {
    operator fun invoke(text: String)

    fun clearEditTextContent()
}
