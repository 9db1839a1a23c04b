package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.SortedBookSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SourceBookListViewModel.saveBookSourcesSuspend(bookSourceList: List<Group>) {
    // The repository is resolved on the caller's dispatcher before switching to IO; only the group
    // ids are passed on, in list order.
    val repository = repositoryLazy.value
    // Runs the repository work for the source ids on the IO dispatcher.
    withContext(Dispatchers.IO, SortedBookSaver(bookSourceList.map { it.id }, repository))
}
