/*
 * Holds one keyword and passes it to the view model's saveSearchKeyword when save is called.
 */
package com.lorrovik.solnoro.viewmodel.note

class SaveSearchKeyword(
    private val viewModel: BookReviewListViewModel,
    private val keyword: String,
) {
    suspend fun save() {
        viewModel.saveSearchKeyword(keyword)
    }
}
