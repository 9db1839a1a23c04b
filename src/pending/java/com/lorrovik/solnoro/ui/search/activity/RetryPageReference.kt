/*
 * Retries one search category based on its page in the view model state. A category with no page
 * does nothing. An empty page selects the category again with false, and a page that already holds
 * items loads its next page.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.SearchCategory

class RetryPageReference(private val receiver: SearchViewModel) : (SearchCategory) -> Unit {
    override fun invoke(p1: SearchCategory) {
        receiver.run {
            uiState.value.pages[p1]?.run {
                if (this.items.isEmpty()) {
                    selectItem(p1, false)
                } else {
                    loadNextPage(p1)
                }
            }
        }
    }

}
