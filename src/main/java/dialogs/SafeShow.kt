package dialogs

import android.app.Activity
import android.content.ContextWrapper
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Shows the dialog, with [func] applied as MaterialDialog.show applies it, only while the activity
 * that hosts it is still running: a dialog shown over a finishing or destroyed activity would throw
 * (its window token is gone), so then nothing is shown.
 */
fun MaterialDialog.showSafely(func: MaterialDialog.() -> Unit) {
    var context = windowContext
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    show(func)
}
