package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.layout.Wwwwwwwww_2
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResultUiItem
import core.PairHolder
import telderex.LayerChange
import util.KeySets

// Members of StateSetter that nothing calls; they need names that no file declares, and stay out of the build.
internal object StateSetterUnused {
            // Does not write the state: it calls the function held in the state with the change,
            // so the state must hold a Function1.
            1 -> {
                val change = p1 as LayerChange?
                (state!!.value as Function1<Any?, Any>).invoke(change)
            }

            // The cast only checks the type; p1 itself is stored.
            2 -> {
                p1 as Wwwwwwwww_2?
                state!!.value = p1
            }

            3 -> {
                p1 as Wwwwwwwww_2?
                state!!.value = p1
            }

            4 -> {
                p1 as Wwwwwwwww_2?
                state!!.value = p1
            }

            5 -> {
                p1 as Kkkkkkkkkkkkkkkkkkkkkkkk_2?
                state!!.value = p1
            }

            7 -> {
                val page = p1 as Int
                val current = state!!.value as BookSearchSheetUiState
                state.value = current.copy(page = page)
            }

            8 -> {
                val item = p1 as BookSearchResultUiItem
                val current = state!!.value as BookSearchSheetUiState
                // selectedKeys is replaced by a value built from this item's key alone; earlier
                // keys are not carried over.
                state.value = current.copy(selectedKeys = KeySets.selectionOf(item.key))
            }

}
