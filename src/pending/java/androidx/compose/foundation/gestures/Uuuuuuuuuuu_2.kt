/*
 * When invoked in a coroutine, it ignores the scope argument and calls
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on the held O00_2.
 */
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中调用 pressScope 的无参回调。
 */
class Uuuuuuuuuuu_2(private val pressScope: O00_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
