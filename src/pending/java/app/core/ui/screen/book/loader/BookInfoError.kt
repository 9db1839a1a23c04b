/*
 * Singleton zero-argument function that returns a new default-constructed Options on every call.
 */
package app.core.ui.screen.book.loader

import app.core.loader.model.Options
import kotlin.jvm.internal.Lambda

object BookInfoError : Lambda<Options>(0), () -> Options {
    override fun invoke(): Options {
        return Options()
    }
}
