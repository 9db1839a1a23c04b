/*
 * Acts as a zero-argument factory whose integer id picks which value a call produces: repositories
 * and data sources built on the application object, empty MutableLiveData holders, a list of
 * opacity options, or a builder result filled from a header map. The only state is id, so each
 * call builds its value again, except id 1, which always throws.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.MutableLiveData

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.CheckInDataSource
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.QuickExcerptRepository
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import com.lorrovik.data.repository.SessionDataSource
import com.lorrovik.data.repository.ShelfRepository
import com.lorrovik.data.repository.WeReadCookieRefresher
import com.lorrovik.data.repository.WidgetRepository

import model.OptionItem
import network.ApiHeaders
import text.Strings

/** Produces one of several values, selected by [id]. */
class Wwwwwwwwwwwwwww_2(@JvmField val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Any id outside 0..17, negative ones included, falls through to the else branch and
        // yields a ChapterRepository.
        return when (id) {
            0 -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            // id 1 never returns a value; error throws IllegalStateException with this message.
            1 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            2 -> SearchRepository(App.app)
            3 -> {
                val builder = okhttp3.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
                val headers: HashMap<String, String> = ApiHeaders.DOUBAN_HEADERS
                // Each header entry is added to the builder in the map's iteration order before
                // the final call produces the result.
                for ((key, value) in headers) {
                    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key, value)
                }
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            4 -> MutableLiveData<Any?>()
            5 -> MutableLiveData<Any?>()
            6 -> NoteRepository(App.instance())
            7 -> CheckInDataSource(App.instance())
            8 -> WeReadCookieRefresher(App.instance())
            9 -> SessionDataSource(App.instance())
            10 -> BookRepository(App.instance())
            11 -> ReadingRepository(App.instance())
            12 -> ShelfRepository(App.instance())
            13 -> {
                val list = ArrayList<OptionItem>()
                // Opacity options from 100 down to 0 in steps of 10
                for (level in 100 downTo 0 step 10) {
                    // Only the two endpoints get a suffix joined to the number; a middle level
                    // such as 50 gets the label "50" with value 50.
                    when (level) {
                        0 -> list.add(OptionItem(Strings.join(level, "(\u5168\u900f\u660e)"), level))
                        100 -> list.add(OptionItem(Strings.join(level, "(\u4e0d\u900f\u660e)"), level))
                        else -> list.add(OptionItem(level.toString(), level))
                    }
                }
                list
            }
            14 -> QuickExcerptRepository(App.instance())
            15 -> WidgetRepository(App.instance())
            16 -> MutableLiveData<Any?>()
            17 -> MutableLiveData<Any?>()
            else -> ChapterRepository(App.instance())
        }
    }
}
