/*
 * When invoked in a coroutine scope, passes the given transition and a newly built
 * DataStateException to the view model's handleError, and does nothing else.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.DataStateException
import kotlinx.coroutines.CoroutineScope

internal class ChapterTransitionCoroutine2(
    private val viewModel: ChapterViewModel,
    private val transition: ActiveChapterOrganizerStructureTransition
) {
    suspend fun CoroutineScope.invoke() {
        viewModel.handleError(
            transition = transition,
            error = DataStateException()
        )
    }
}
