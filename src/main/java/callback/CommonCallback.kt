package callback

import androidx.fragment.app.DialogFragment

/**
 * A callback that needs nothing but the dialog it is handed: [id] names the caller's use
 * (29: the book selector's secondary button, which closes the selector).
 */
class CommonCallback(val id: Int) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as DialogFragment).dismiss()
    }
}
