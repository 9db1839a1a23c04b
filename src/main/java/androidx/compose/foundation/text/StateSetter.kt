/*
 * Writes the argument of a one-argument callback into a shared MutableState. A fixed integer kind
 * chosen at construction decides how the argument is cast and whether it replaces the state or is
 * copied into a field of the current sheet UI state. Each instance binds one state and one kind,
 * so callers build one instance per setter. Kinds with no branch of their own fall to the Boolean
 * branch.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.ComponentCatalog
import com.lorrovik.solnoro.ui.ListStyle
import com.lorrovik.solnoro.ui.ModalKey
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState
import kotlin.jvm.functions.Function1

/**
 * Setter callback for one MutableState, with the case chosen by kind; always returns
 * Unit. A plain cast such as `as String` throws on null or another type, while `as T?`
 * casts let null through.
 */
class StateSetter(
    @JvmField val state: MutableState<Any?>?,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that uses ?. on the state, so a null state skips the
                // write, and a null list is stored as is.
                val list = p1 as List<*>?
                state?.value = list
            }

            6 -> {
                val query = p1 as String
                // The !! throws if no state was passed, and the cast requires the state to already
                // hold a BookSearchSheetUiState; only the query field changes.
                val current = state!!.value as BookSearchSheetUiState
                state.value = current.copy(query = query)
            }

            9 -> {
                val message = p1 as String
                val current = state!!.value as ChapterRemoteSyncSheetUiState
                state.value = current.copy(errorMessage = message)
            }

            10 -> {
                // Toggle the key in the selection.
                val key = p1 as String
                val sheetUiState = state!!.value as ChapterRemoteSyncSheetUiState
                // Example: with selected keys [a], key a gives [] and key b gives [a, b]; a key is
                // added only when it is absent, so it is never added twice.
                state.value = if (sheetUiState.selectedKeys.contains(key)) {
                    sheetUiState.copy(selectedKeys = sheetUiState.selectedKeys.minus(key))
                } else {
                    sheetUiState.copy(selectedKeys = sheetUiState.selectedKeys.plus(key))
                }
            }

            11 -> {
                val g = p1 as GroupPickerItem
                state!!.value = g
            }

            12 -> {
                val g = p1 as Collection2
                state!!.value = g
            }

            13 -> {
                val setting = p1 as BookShelfDisplaySetting
                state!!.value = setting
            }

            14 -> {
                val titleStyle = p1 as TitleStyle
                state!!.value = titleStyle
            }

            15 -> {
                // Kinds 15, 16, 18, 21 to 24, 26 to 28 and the else branch all store a Boolean
                // unchanged; they differ only in which state the caller bound.
                val isChecked = p1 as Boolean
                state!!.value = isChecked
            }

            16 -> {
                val isChecked = p1 as Boolean
                state!!.value = isChecked
            }

            17 -> {
                // The argument must be a boxed Float; a Double or Int throws ClassCastException.
                val alpha = p1 as Float
                state!!.value = alpha
            }

            18 -> {
                val isPress = p1 as Boolean
                state!!.value = isPress
            }

            19 -> {
                val key = p1 as ModalKey
                state!!.value = key
            }

            20 -> {
                val catalog = p1 as ComponentCatalog
                state!!.value = catalog
            }

            21 -> {
                val isChecked = p1 as Boolean
                state!!.value = isChecked
            }

            22 -> {
                val isDraggableSheet = p1 as Boolean
                state!!.value = isDraggableSheet
            }

            23 -> {
                val isObstructBackActionSheet = p1 as Boolean
                state!!.value = isObstructBackActionSheet
            }

            24 -> {
                val isDarkTheme = p1 as Boolean
                state!!.value = isDarkTheme
            }

            25 -> {
                val style = p1 as ListStyle
                state!!.value = style
            }

            26 -> {
                val isFollow = p1 as Boolean
                state!!.value = isFollow
            }

            27 -> {
                val isTop = p1 as Boolean
                state!!.value = isTop
            }

            28 -> {
                val isTop = p1 as Boolean
                state!!.value = isTop
            }

            else -> {
                // This branch takes every unlisted kind, including 1 to 5, 7, 8 and negative
                // values, and requires a Boolean argument.
                val isCursor = p1 as Boolean
                state!!.value = isCursor
            }
        }
        return Unit
    }
}
