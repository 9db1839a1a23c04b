package input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit

/**
 * A one-line text field with no frame of its own: the value in textStyle's colour, or the label in labelStyle's
 * colour while it is empty; each change goes to onValueChange.
 */
@Composable
fun ChipPainterTextField(
    value: String,
    label: String,
    textStyle: Color,
    labelStyle: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = TextStyle(color = textStyle, fontSize = fontSize),
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(textStyle),
        decorationBox = { field ->
            Box {
                if (value.isEmpty()) {
                    Text(label, color = labelStyle, fontSize = fontSize)
                }
                field()
            }
        },
    )
}
