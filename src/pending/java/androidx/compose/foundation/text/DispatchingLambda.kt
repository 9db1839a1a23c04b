/*
 * Packs three untyped captured values and a selector into one Function1 object; invoke(p1) casts
 * them according to id and routes to one of three private overloads. Id 0 stores a new text field
 * value, 1 registers a key in a Scope, and any other id launches a tag coroutine.
 */
package androidx.compose.foundation.text

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsLaunchBlock
import kotlin.Function1 as Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import registry.Placement
import registry.Scope

/**
 * Shared one-argument callback; [id] selects which behaviour runs on the captured values.
 */
class DispatchingLambda(
    @JvmField val receiver: Any?,
    @JvmField val domainObject: Any?,
    @JvmField val pendingNodes: Any?,
    @JvmField val id: Int
) : Callback<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The casts throw ClassCastException if the captured values or p1 do not match the types
        // the chosen branch expects; the third branch returns Unit.
        when (id) {
            0 -> return invoke(value = p1 as TextFieldValue)
            1 -> return invoke()
            else -> {
                invoke(tagIndex = p1 as Int)
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(value: TextFieldValue) {
        val onValueChange = receiver as Callback<String, Unit>
        val textFieldValueState = domainObject as MutableState<TextFieldValue>
        val lastTextValue = pendingNodes as MutableState<String>
        textFieldValueState.value = value
        // Compare before overwriting lastTextValue, so edits that change only the selection update
        // the state without calling onValueChange.
        val stringChanged = lastTextValue.value != value.annotatedString.text
        lastTextValue.value = value.annotatedString.text
        if (stringChanged) {
            onValueChange.invoke(value.annotatedString.text)
        }
    }

    private fun invoke(): Scope.Entry {
        val scope = receiver as Scope
        val key = domainObject
        val placement = pendingNodes as Placement
        // Each key may be placed once per scope; a repeat throws before any state changes.
        if (scope.slots.contains(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // Moves the key from pending to placed.
        scope.pendingKeys.remove(key)
        scope.slots.put(key, placement)
        return Scope.Entry(
            scope,
            key,
            placement
        )
    }

    private fun invoke(tagIndex: Int) {
        val scope = receiver as CoroutineScope
        val sheetState = domainObject as SheetState
        val fragment = pendingNodes as NoteTagsFragment
        // launch returns at once; the block runs later within scope.
        scope.launch(block = NoteTagsLaunchBlock(sheetState, fragment, tagIndex, null))
    }
}
