package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit

/** Text without the font's extra top and bottom padding, so it lines up with the fields beside it. */
@Composable
fun noPaddingTextStyle(): TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/** The style of a tappable text label (as [noPaddingTextStyle]). */
@Composable
fun clickableTextStyle(): TextStyle = noPaddingTextStyle()

/**
 * A one-line text field without decoration: the value in [textColor], or [hint] in [hintColor] while it is empty.
 */
@Composable
fun InputTextField(
    modifier: Modifier,
    value: String,
    hint: String,
    textColor: Color,
    hintColor: Color,
    fontSize: TextUnit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
) {
    val fieldModifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        singleLine = true,
        textStyle = noPaddingTextStyle().copy(color = textColor, fontSize = fontSize),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(textColor),
        decorationBox = { inner ->
            Box {
                if (value.isEmpty()) Text(hint, color = hintColor, fontSize = fontSize, style = noPaddingTextStyle())
                inner()
            }
        },
    )
}
