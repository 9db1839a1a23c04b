/*
 * Copies external text into the text field state when the two differ.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

suspend fun SyncInputTextEffect(
  value: String,
  fieldValue: MutableState<TextFieldValue>
) {
  // Equal text is left alone, so the current selection survives.
  if (value != fieldValue.value.text) {
    fieldValue.value = TextFieldValue(
      text = value,
      selection = TextRange(value.length, value.length)
    )
  }
}
