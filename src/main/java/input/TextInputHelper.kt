package input

import com.google.android.material.textfield.TextInputLayout

/** Setup of a text input layout. */
object TextInputHelper {
    /** Turns the character counter and the error line on or off and sets the counter's limit. */
    fun setup(layout: TextInputLayout, counterEnabled: Boolean, errorEnabled: Boolean, maxLength: Int) {
        layout.isCounterEnabled = counterEnabled
        layout.isErrorEnabled = errorEnabled
        layout.counterMaxLength = maxLength
    }
}
