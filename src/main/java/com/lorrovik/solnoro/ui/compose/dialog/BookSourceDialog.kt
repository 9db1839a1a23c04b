/*
 * A dialog for entering a reading source's name, used both to add a new Bookshelf and to edit an
 * existing one depending on its id. The typed name lives in local state and is checked only when
 * the confirm button is pressed. A blank name sets an error message shown under the field.
 * Otherwise the name is written into the given Bookshelf, which is passed to onConfirm. Typing
 * clears the error, and after the dialog first appears the text field is given focus.
 */
package com.lorrovik.solnoro.ui.compose.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import widget.InputTextField as HintTextField
import kotlinx.coroutines.delay
import androidx.compose.ui.res.colorResource as colorOf
import androidx.compose.ui.res.dimensionResource as dimenOf
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors

/**
 * 输入来源弹窗
 */
@Composable
fun InputSourceDialog(
    onDismissRequest: () -> Unit,
    source: Bookshelf,
    onConfirm: (Bookshelf) -> Unit,
    onCancel: () -> Unit,
) {

    // An empty string means no error, and the message row below is hidden while this value is
    // blank.
    val errorState = remember { mutableStateOf("") }
    // Seeded once from source.name, because remember without keys keeps this state even if a
    // different source is passed in later.
    val nameState = remember { mutableStateOf(source.name) }
    val focusRequester = remember { FocusRequester() }
    // An id of 0L is treated as a new source and gets the add title and add button; any other id
    // gets the edit title and save button.
    val title = if (source.id == 0L) stringResource(R.string.add_reading_source)
    else  stringResource(R.string.edit_reading_source)
    val subtitle = if (source.id == 0L) stringResource(R.string.add)
    else stringResource(R.string.save)
    // 名称为空时确认按钮显示为禁用颜色
    val confirmColor = if (nameState.value.isNotBlank()) colorOf(R.color.dialog_button)
    else colorOf(R.color.dialog_button_disabled)
    val cancelText = stringResource(R.string.cancel)
    val cancelColor = colorOf(R.color.dialog_button)

    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        confirmText = subtitle,
        confirmTextColor = confirmColor,
        onConfirm = {
            if (nameState.value.isBlank()) {
                // The confirm button stays clickable even when the name is blank. Input such as "
                // " lands here and shows this message instead of closing the dialog.
                errorState.value = "来源名称不能为空"
            } else {
                // This changes the caller's Bookshelf in place, so onConfirm receives the same
                // instance now holding the new name.
                source.name = nameState.value
                onConfirm(source)
            }
        },
        cancelText = cancelText,
        cancelTextColor = cancelColor,
        onCancel = { onCancel() },
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        dimenOf(R.dimen.border_width),
                        colorOf(R.color.input_border),
                        RoundedCornerShape(dimenOf(R.dimen.corner_radius))
                    )
                    .padding(
                        horizontal = dimenOf(R.dimen.content_padding),
                        vertical = dimenOf(R.dimen.content_padding_vertical)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The focusRequester modifier ties this field to the request made in the
                // LaunchedEffect below.
                HintTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    value = nameState.value,
                    hint = stringResource(R.string.input_reading_source_name),
                    textColor = themeColors().primaryText,
                    hintColor = colorOf(R.color.input_hint),
                    fontSize = 16.sp,
                    keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false),
                    onValueChange = {
                        nameState.value = it
                        errorState.value = ""
                    },
                )
            }
            Spacer(Modifier.height(dimenOf(R.dimen.error_spacing)))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Fades the error in or out as errorState switches between blank and non-blank.
                AnimatedVisibility(visible = errorState.value.isNotBlank()) {
                    Text(
                        text = errorState.value,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
            Spacer(Modifier.height(dimenOf(R.dimen.content_padding)))
        }
    }

    // The Unit key makes this run once when the dialog enters composition. It waits 100 ms before
    // moving focus to the name field.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }
}
