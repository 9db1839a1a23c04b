package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.solnoro.ui.compose.model.TipVisibilityState

/**
 * The bookshelf page's shared state (app scope): the header's search/sort switch, the shelf tip
 * and the display-setting sheet. Each list page keeps its own list view model.
 */
class BookShelfViewModel : ViewModel() {
    /** Changes when the header's search/sort switch flips; the page expands its header then. */
    val switchState = MutableLiveData<Boolean?>(null)

    /** The shelf tip and whether it shows. */
    val visible = TipVisibilityState(1)

    /** Whether the header shows the search field and sort label rather than the book count. */
    @set:JvmName("assignBadgeVisible")
    var isBadgeVisible: Boolean = false

    /** The display-setting sheet: whether it is open, and the setting it edits. */
    @JvmField val displaySettingState = BookShelfViewModel6()

    /** Shows or hides the header's search field and sort label, and tells the page. */
    fun setBadgeVisible(visible: Boolean) {
        isBadgeVisible = visible
        switchState.value = visible
    }
}
