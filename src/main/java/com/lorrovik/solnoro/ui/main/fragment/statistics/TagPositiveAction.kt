package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.selector.SelectorItem
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The note editor's dialog actions, picked by [mode]:
 * 3 sets up a selector dialog with [items] ([first] is its title) and hands the checked items to
 * [callback] on confirm; 4 is the tag rename dialog's save button ([first] the name field,
 * [second] its layout, [tag] the tag renamed).
 */
class TagPositiveAction private constructor(
    private val first: Any?,
    private val second: Any?,
    private val activity: NoteEditActivity,
    private val tag: Tag?,
    private val callback: ((Any?) -> Unit)?,
    private val mode: Int,
) : (Any?) -> Unit {

    constructor(title: String, items: List<SelectorItem>, activity: NoteEditActivity, onSelected: (Any?) -> Unit, mode: Int) :
        this(title, items, activity, null, onSelected, mode)

    constructor(editText: EditText, inputLayout: TextInputLayout, activity: NoteEditActivity, tag: Tag, mode: Int) :
        this(editText, inputLayout, activity, tag, null, mode)

    override fun invoke(value: Any?) {
        when (mode) {
            3 -> {
                val dialog = value as ItemSelectorDialog
                @Suppress("UNCHECKED_CAST")
                dialog.addItems(second as List<SelectorItem>)
                ItemSelectorDialog.applyTitleConfig(dialog) { }
                dialog.confirmCallback = { selector ->
                    callback?.invoke(selector.getSelectedLiveData())
                    selector.dismissAllowingStateLoss()
                }
            }
            else -> rename(value as MaterialDialog)
        }
    }

    /** Saves the typed name as the tag's, unless it is empty; the dialog closes once it is saved. */
    private fun rename(dialog: MaterialDialog) {
        val inputLayout = second as TextInputLayout
        val name = (first as EditText).text.toString().trim()
        if (name.isEmpty()) {
            inputLayout.error = activity.getString(R.string.tip_update_tag_empty)
            return
        }
        val target = tag ?: return
        activity.lifecycleScope.launch {
            try {
                target.name = name
                TagRepository(activity.application).updateTag(target).await()
                activity.tagListAdapter.notifyDataSetChanged()
                LiveEventBus.get<Any>("action_tag_changed").post("")
                dialog.dismiss()
            } catch (e: Exception) {
                inputLayout.error = e.message
            }
        }
    }
}
