package dialogs

import com.afollestad.materialdialogs.MaterialDialog

/** Shows a progress dialog that the user may cancel; a cancel runs [onCancel]. */
object ProgressDialogs {
    @JvmStatic
    fun show(dialog: MaterialDialog, onCancel: () -> Unit) {
        dialog.cancelable(true)
        dialog.setOnCancelListener { onCancel() }
        dialog.show()
    }
}
