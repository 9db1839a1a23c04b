/*
 * Singleton zero-argument function that builds a new ReviewArgs from the component that
 * AppComponentHolder returns at invocation time.
 */
package app.core.ui.screen.book.loader

import app.core.loader.model.ReviewArgs
import com.lorrovik.App.AppComponentHolder
import kotlin.jvm.internal.Lambda

object DialogDismisser : Lambda<ReviewArgs>(0), () -> ReviewArgs {
    override fun invoke(): ReviewArgs {
        return ReviewArgs(AppComponentHolder.appComponent())
    }
}
