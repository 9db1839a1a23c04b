/*
 * Applies edits from the prompt editing screen to the view model's state. actionIndex picks what
 * each handler instance does with the value passed to invoke. UPDATE_TITLE and UPDATE_TEXT_FIELD
 * store a TextFieldValue as the title or the body. Any other index treats the value as a
 * PromptSnippet and inserts its name at the body's cursor.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrovik.solnoro.viewmodel.setting.PromptSnippet

class PromptEditInputHandler(
    private val activity: PromptEditActivity,
    private val actionIndex: Int,
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the action index makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (actionIndex) {
            UPDATE_TITLE -> {
                val nextValue = value as TextFieldValue
                activity.viewModel.state.titleValue = nextValue
            }
            UPDATE_TEXT_FIELD -> {
                val nextValue = value as TextFieldValue
                activity.viewModel.state.textFieldValue = nextValue
            }
            else -> {
                val tag = value as PromptSnippet
                val tagText = tag.name
                val selection = activity.viewModel.state.textFieldValue.selection
                // A selection may run backwards, so take its lower and upper bound
                val start = selection.min
                val end = selection.max
                val currentText = activity.viewModel.state.textFieldValue.text
                // An empty selection inserts at the cursor, and a non-empty one is replaced. For
                // example, text "abcdef" with selection 4..2 and name "X" gives "abXef", with the
                // cursor at 3.
                val insertedText = if (start == end) {
                    currentText.substring(0, start) + tagText + currentText.substring(start)
                } else {
                    currentText.substring(0, start) + tagText + currentText.substring(end)
                }
                val cursorPosition = (start + tagText.length)
                // Composition is cleared because the old composing range no longer matches the new
                // text.
                activity.viewModel.state.textFieldValue = activity.viewModel.state.textFieldValue.copy(
                    annotatedString = AnnotatedString(insertedText),
                    selection = TextRange(cursorPosition, cursorPosition),
                    composition = null,
                )
            }
        }
    }

    companion object {
        const val UPDATE_TITLE = 0
        const val UPDATE_TEXT_FIELD = 1
    }
}
