package app.book.dao

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.common.model.vo.Group
import io.reactivex.Maybe

/**
 * Button actions of the edit dialogs; [index] picks the body.
 * 7: the tag dialog's confirm (TagManageFragment): the typed name, trimmed, must not be empty or longer than
 * the field's counter limit (the field shows why); the tag is then saved (renamed when it is edited, added
 * otherwise), the dialog closes and the page's tags load again.
 * 9: the book editor's item selector (BookEditClickListener): the dialog lists [dataSet], unfiltered (bind's text
 * is the search keyword, and [title] is the book's name); the group picked becomes the book's group, which the editor
 * shows in its group row.
 */
class DialogActionLambda private constructor(
    private val input: EditText?,
    private val layout: TextInputLayout?,
    private val fragment: TagManageFragment?,
    private val tag: Tag?,
    private val title: String?,
    private val dataSet: List<*>?,
    private val activity: EditOrAddBookActivity?,
    private val index: Int,
) : (MaterialDialog) -> Unit {

    constructor(input: EditText, layout: TextInputLayout, fragment: TagManageFragment, tag: Tag, index: Int) :
        this(input, layout, fragment, tag, null, null, null, index)

    constructor(title: String, dataSet: List<*>, activity: EditOrAddBookActivity) :
        this(null, null, null, null, title, dataSet, activity, 9)

    operator fun invoke(dialog: ItemSelectorDialog) {
        when (index) {
            9 -> {
                val editor = checkNotNull(activity)
                dialog.bind(dataSet.orEmpty().filterNotNull(), "") { picked ->
                    val group = picked as? Group ?: return@bind
                    val viewModel = editor.viewModel
                    viewModel.selectedGroup = BookGroupRef.from(group)
                    viewModel.dialogTagLiveData.value = viewModel.selectedGroup
                }
            }
        }
    }

    override fun invoke(dialog: MaterialDialog) {
        val input = checkNotNull(input)
        val layout = checkNotNull(layout)
        val fragment = checkNotNull(fragment)
        val tag = checkNotNull(tag)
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
