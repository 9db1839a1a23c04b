package callback

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

/**
 * The positive button of the reading page's duration dialog (index 29, the one kind the page
 * builds). The typed minutes live in the page's view model (draftQuickTaskMode, kept by the field's
 * watcher). Input longer than the field's counter shows the counter error and the dialog stays, as
 * the app's other text dialogs check it; otherwise the dialog closes. No store of the minutes
 * exists in any generation of the app, so the draft stays with the view model (README).
 */
class DialogInputCallback(
    private val dialog: MaterialDialog,
    private val editText: EditText,
    private val inputLayout: TextInputLayout,
    private val fragment: ReadingFragment,
    private val index: Int,
) : (MaterialDialog) -> Unit {
    override fun invoke(clicked: MaterialDialog) {
        val text = editText.text.toString().trim()
        if (inputLayout.counterMaxLength > 0 && text.length > inputLayout.counterMaxLength) {
            inputLayout.error = fragment.getString(2131887983, inputLayout.counterMaxLength)
            return
        }
        dialog.dismiss()
    }
}
