/*
 * Holds the Compose state behind an editor whose text contains ${key} placeholders that can be
 * highlighted with a background style. The constructor's variant decides what each state starts
 * with: variant 1 creates TextFieldValue states, a mark list and false flags, while any other
 * variant starts with unrelated values. setTextFieldValue reads the mark list and writes
 * textFieldValueState. The two getters cast their states to TextFieldValue, which is what variant
 * 1 creates.
 */
package com.lorrovik.solnoro.ui.setting.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrovik.solnoro.service.ColorPalette
import com.lorrovik.solnoro.ui.compose.model.MarkedBackgroundStyle
import com.lorrovik.solnoro.ui.compose.model.message
import com.lorrovik.solnoro.viewmodel.setting.BackgroundStyleItem

// The variant selects which set of initial states this holder is created with.
@Suppress("UNCHECKED_CAST")
class MarkedTextViewModel(variant: Int) : message() {
    @JvmField
    val colorState: MutableState<Any?>

    @JvmField
    val selectionState: MutableState<Any?>

    @JvmField
    val textFieldValueState: MutableState<Any?>

    @JvmField
    val isEditingState: MutableState<Any?>

    @JvmField
    val isBoldState: MutableState<Any?>

    @JvmField
    val isItalicState: MutableState<Any?>

    @JvmField
    val countState: MutableState<Any?>

    /**
     * Typed Any because variant 1 stores a SnapshotStateList here and the other variant stores a
     * MutableState.
     */
    @JvmField
    val marksState: Any

    init {
        when (variant) {
            1 -> {
                colorState = mutableStateOf<Any?>("")
                // The int state is cast so that it fits the shared MutableState<Any?> field type.
                countState = mutableIntStateOf(0) as MutableState<Any?>
                marksState = SnapshotStateList<BackgroundStyleItem>()
                selectionState = mutableStateOf<Any?>(TextFieldValue(buildAnnotatedString { }))
                textFieldValueState = mutableStateOf<Any?>(TextFieldValue(buildAnnotatedString { }))
                isEditingState = mutableStateOf<Any?>(false)
                isBoldState = mutableStateOf<Any?>(false)
                isItalicState = mutableStateOf<Any?>(false)
            }
            else -> {
                colorState = mutableStateOf<Any?>(false)
                selectionState = mutableStateOf<Any?>(ColorPalette.DEFAULT)
                textFieldValueState = mutableStateOf<Any?>(null)
                isEditingState = mutableStateOf<Any?>(null)
                isBoldState = mutableStateOf<Any?>(0)
                isItalicState = mutableStateOf<Any?>(100)
                countState = mutableStateOf<Any?>(false)
                marksState = mutableStateOf<Any?>(false)
            }
        }
    }

    // Annotates every ${key} placeholder whose key matches a mark with that mark's style as JSON.
    fun setTextFieldValue(value: TextFieldValue) {
        // This cast holds only for variant 1, where the field is the mark list.
        val marks = marksState as SnapshotStateList<BackgroundStyleItem>
        val text = value.annotatedString.text
        buildAnnotatedString { append(text) }
        // Keys are joined into one alternation without escaping, so keys ["a", "b"] give
        // \$\{(a|b)\} and match "${a}". With no marks the group is empty and nothing is
        // annotated.
        val pattern = "\\\$\\{(" + marks.map { it.key }.joinToString(separator = "|") + ")\\}"
        val regex = Regex(pattern)
        val builder = AnnotatedString.Builder()
        var lastIndex = 0
        // Matches arrive left to right without overlapping, so the plain text between them is
        // copied once, in order.
        for (match in regex.findAll(text)) {
            val range = match.range
            val key = match.groupValues[1]
            val start = range.first
            // range.last is inclusive, which is why later slices use end + 1.
            val end = range.last
            builder.append(text.substring(lastIndex, start))
            // If two marks share a key, the first one wins.
            val item = marks.firstOrNull { it.key == key }
            if (item != null) {
                // The tag is the simple class name and the value is the style serialized as JSON.
                // The pop that follows keeps the annotation over the placeholder only, so "x${a}y"
                // annotates just "${a}".
                builder.pushStringAnnotation(MarkedBackgroundStyle::class.simpleName!!, item.style.toJson())
                builder.append(text.substring(start, end + 1))
                builder.pop()
            } else {
                builder.append(text.substring(start, end + 1))
            }
            lastIndex = end + 1
        }
        // This copies the tail after the last match; with no matches it copies the whole text.
        builder.append(text.substring(lastIndex))
        // Keeps the caller's selection and drops any composition range.
        textFieldValueState.value = TextFieldValue(builder.toAnnotatedString(), value.selection, null)
    }

    fun setSelectionValue(value: TextFieldValue) {
        selectionState.value = value
    }

    /**
     * This cast holds only when the state was set to a TextFieldValue, as variant 1 and
     * setTextFieldValue do.
     */
    fun getTextFieldValue(): TextFieldValue = textFieldValueState.value as TextFieldValue

    fun getSelectionValue(): TextFieldValue = selectionState.value as TextFieldValue
}
