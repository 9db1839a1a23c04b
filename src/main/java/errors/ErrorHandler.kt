package errors

import com.lorrovik.common.utils.AppUtils
import fragment.TextListener

/** Shows a failed load on its screen: the error's message as a toast, nothing when it has none. */
object ErrorHandler {
    fun handle(error: Throwable, view: TextListener) {
        AppUtils.getErrorMessage(error)?.let { view.showToast(it) }
    }
}
