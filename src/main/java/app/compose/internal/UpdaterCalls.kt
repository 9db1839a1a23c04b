package app.compose.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Updater is a Kotlin value class: its compiled statics (set-impl, init-impl) are what the
// decompiled node-emitting code called, and Java cannot name them. These forward to the real API.
object UpdaterCalls {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).init(block)
}
