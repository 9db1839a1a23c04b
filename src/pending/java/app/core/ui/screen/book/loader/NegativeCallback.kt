/*
 * Singleton zero-argument function whose invoke asks AppComponentHolder for the app component and
 * wraps it in a new NoteRepository.
 */
package app.core.ui.screen.book.loader

import app.core.loader.model.NoteRepository
import com.lorrovik.App.AppComponentHolder
import kotlin.jvm.internal.Lambda

object NegativeCallback : Lambda<NoteRepository>(0), () -> NoteRepository {
    override fun invoke(): NoteRepository {
        return NoteRepository(AppComponentHolder.appComponent())
    }
}
