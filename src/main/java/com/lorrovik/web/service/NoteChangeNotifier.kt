package com.lorrovik.web.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Runs the note endpoints' service calls to completion on the calling server thread: reads on the
 * IO dispatcher, writes in their own event loop, as the other controllers do with runBlocking.
 */
internal object NoteChangeNotifier {
    fun <T> suspendQuery(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.IO, block)

    fun <T> mutate(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    fun <T> mutateSuspend(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
