/*
 * Wraps the view model's next-page loading as a (SearchCategory) -> Unit callback and passes the
 * category straight through.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.SearchCategory

class LoadNextPageReference(private val receiver: SearchViewModel) : (SearchCategory) -> Unit {
    override fun invoke(p1: SearchCategory) {
        receiver.loadNextPage(p1)
    }

}
