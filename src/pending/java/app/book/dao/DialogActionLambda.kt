package app.book.dao

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import io.reactivex.Maybe

/**
 * Button actions of the edit dialogs; [index] picks the body.
 * 7: the tag dialog's confirm (TagManageFragment): the typed name, trimmed, must not be empty or longer than
 * the field's counter limit (the field shows why); the tag is then saved (renamed when it is edited, added
 * otherwise), the dialog closes and the page's tags load again.
 */
class DialogActionLambda(
    private val input: EditText,
    private val layout: TextInputLayout,
    private val fragment: TagManageFragment,
    private val tag: Tag,
    private val index: Int,
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        when (index) {
            7 -> {
                val name = input.text.toString().trim()
                if (name.isEmpty()) {
                    layout.isErrorEnabled = true
                    layout.error = fragment.getString(R.string.text_add_tag)
                    return
                }
                if (layout.counterMaxLength > 0 && name.length > layout.counterMaxLength) {
                    layout.isErrorEnabled = true
                    return
                }
                tag.name = name
                val repository = fragment.presenter.tagRepository
                val save: Maybe<*> = if (tag.isEdit) repository.editTag(tag) else repository.appendTag(tag)
                fragment.presenter.addDisposable(
                    save.subscribe({
                        dialog.dismiss()
                        fragment.presenter.loadTags()
                    }, { error ->
                        layout.isErrorEnabled = true
                        layout.error = error.message
                    })
                )
            }
        }
    }
}
