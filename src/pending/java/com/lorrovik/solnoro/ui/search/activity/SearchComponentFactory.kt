/*
 * Supplies the search screen's lazily built objects and callbacks through one no-argument
 * function, and the integer tag picks which branch runs on each invoke. Tags 0 and 3 build
 * repositories over the application, 4 builds the view model factory, and 5 builds the note
 * actions. Tags 1 and 2, and any other value, act on the activity and return Unit.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.data.SearchChapterRepository
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import com.lorrovik.solnoro.ui.search.action.SearchNoteActions
import com.lorrovik.solnoro.mvp.presenter.search.SearchViewModelFactory

class SearchComponentFactory(
    @JvmField val activity: SearchActivity,
    @JvmField val tag: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                val application = activity.application
                SearchRepository(application)
            }

            1 -> {
                activity.viewModel.`retryLatestRemoteSearch`()
                Unit
            }

            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            3 -> {
                val application = activity.application
                SearchChapterRepository(application)
            }

            // Reads scopeLazy.value both here and in tag 5, so both branches work with the same
            // scope source.
            4 -> SearchViewModelFactory(
                dataSource = activity.scopeLazy.value,
                defaultScope = activity.searchScope,
                defaultCategory = activity.initialCategory,
                mutationDataSource = activity.categoryLazy.value
            )

            5 -> SearchNoteActions(activity, activity.scopeLazy.value)
            else -> {
                activity.viewModel.`retryLatestRemoteSearch`()
                Unit
            }
        }
    }
}
