package com.lorrovik.solnoro.viewmodel.author

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched body of AuthorViewModel.load: reads the author groups again. */
class LoadAuthorGroupsContinuation(
    private val viewModel: AuthorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAuthors()
    }
}
