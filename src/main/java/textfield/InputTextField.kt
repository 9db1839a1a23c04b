package textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A borderless text field for form rows: the hint shows in hintColor while the value is empty.
 * A focusRequester, when given, lets the page move the focus into this field.
 */
@Composable
fun InputTextField(
    value: String,
    hint: String,
    textColor: Color,
    hintColor: Color,
    fontSize: TextUnit,
    singleLine: Boolean,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    val fieldModifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = TextStyle(color = textColor, fontSize = fontSize),
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box {
                if (value.isEmpty()) {
                    Text(text = hint, color = hintColor, fontSize = fontSize)
                }
                innerTextField()
            }
        },
    )
}
