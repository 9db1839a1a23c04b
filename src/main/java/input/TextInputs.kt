package input

import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Sets up this input layout: a counter up to [maxLength], an error line when the field is [required],
 * and, with [clearErrorOnChanged], the error cleared as soon as the text changes.
 */
fun TextInputLayout.configureTextInput(required: Boolean, clearErrorOnChanged: Boolean, maxLength: Int) {
    isCounterEnabled = true
    counterMaxLength = maxLength
    isErrorEnabled = required
    if (clearErrorOnChanged) editText?.doAfterTextChanged { error = null }
}
