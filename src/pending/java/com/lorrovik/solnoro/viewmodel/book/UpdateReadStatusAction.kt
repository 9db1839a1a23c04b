package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateReadStatusAction(
    private val viewModel: ReadingStatusBookListViewModel,
    private val readStatusList: List<Group>
) {
    /**
     * Called as action(); suspends until the refresh finishes, then resumes on the caller's
     * dispatcher.
     */
    suspend operator fun invoke() {
        val repository: BookRepository2 = viewModel.bookRepository
        // Collect the ids first, then let the repository work on the IO dispatcher
        val ids = readStatusList.map { it.id }
        withContext(Dispatchers.IO) {
            repository.refreshReadStatus(ids)
        }
    }
}
