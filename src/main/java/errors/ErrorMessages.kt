package errors

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.read_calendar.ResourceStringProvider

/**
 * The text a screen shows for a failure: its message in the app's error form, or the plain error
 * title when the failure has no message.
 */
fun Throwable.toErrorMessage(strings: ResourceStringProvider): String =
    message?.takeIf { it.isNotBlank() }?.errorMessage() ?: strings.formatString(R.string.error)
