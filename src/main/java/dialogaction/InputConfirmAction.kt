package dialogaction

import android.widget.TextView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import imageloader.ViewFinder

/**
 * The confirm button of the book editor's input dialogs, which stay open until this closes them.
 * 18: the typed cover address becomes the book's cover and is shown; an empty address keeps the
 * dialog open with the hint as its error. 19: the tag whose name the dialog edits joins the book's
 * tags (once); an empty name keeps the dialog open.
 */
class InputConfirmAction(
    private val input: Any,
    private val activity: EditOrAddBookActivity,
    private val inputLayout: TextInputLayout,
    val index: Int,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (index) {
            18 -> {
                val url = (input as TextView).text.toString().trim()
                if (url.isEmpty()) {
                    inputLayout.error = activity.getString(R.string.book_edit_tips_input_cover_path)
                    return
                }
                dialog.dismiss()
                activity.viewModel.book.cover = url
                ViewFinder.loadImage(url, activity.binding.cover, ResourceKind.BOOK, ScaleType.FIT_CENTER)
                activity.notifyChanged()
            }
            else -> {
                val tag = input as Tag
                if (tag.name.isBlank()) {
                    return
                }
                dialog.dismiss()
                val tags = activity.viewModel.tagList
                if (tags.none { it.name == tag.name }) {
                    tags.add(tag)
                }
                activity.updateTagCount(tags)
                activity.notifyChanged()
            }
        }
    }
}
