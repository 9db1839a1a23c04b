package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import callback.TagSelectionCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The timeline page's tag dialog actions, picked by [mode] (as TagPositiveAction serves the note
 * editor): 1 sets up the tag selector with the tags [second] under the search text [first] and, on
 * confirm, keeps the checked tags' ids as the page's tag ids and runs [callback]; 0 is the tag
 * rename dialog's save button ([first] the name field, [second] its layout, [tag] the tag renamed).
 */
class TagDialogCallback private constructor(
    private val first: Any?,
    private val second: Any?,
    private val fragment: TimelineFragment,
    private val tag: Tag?,
    private val callback: TagSelectionCallback?,
    private val mode: Int,
) : (Any?) -> Unit {

    constructor(keyword: String, tags: List<Tag>, fragment: TimelineFragment, callback: TagSelectionCallback, mode: Int) :
        this(keyword, tags, fragment, null, callback, mode)

    constructor(editText: EditText, inputLayout: TextInputLayout, fragment: TimelineFragment, tag: Tag, mode: Int) :
        this(editText, inputLayout, fragment, tag, null, mode)

    override fun invoke(value: Any?) {
        when (mode) {
            1 -> {
                val dialog = value as ItemSelectorDialog
                @Suppress("UNCHECKED_CAST")
                val tags = second as List<Tag>
                dialog.setKeyword(first as String) {}
                dialog.addItems(tags)
                dialog.confirmCallback = { selector ->
                    val checkedIds = selector.getSelectedLiveData().value.orEmpty().map { it.id }.toSet()
                    val tagIdList = fragment.viewModel.tagIdList
                    tagIdList.clear()
                    tagIdList.addAll(tags.filter { it.id.toString() in checkedIds }.map { it.id })
                    callback?.invoke()
                    selector.dismissAllowingStateLoss()
                }
            }
            else -> rename(value as MaterialDialog)
        }
    }

    /**
     * Saves the typed name as the tag's (a note tag, type 1), as the first commit's rename does (DialogActionHandler
     * 0): a blank name closes the dialog unsaved, one longer than the field's counter keeps it open with the error.
     */
    private fun rename(dialog: MaterialDialog) {
        val inputLayout = second as TextInputLayout
        val name = (first as EditText).text.toString().trim()
        if (name.isBlank()) {
            dialog.dismiss()
            return
        }
        if (name.length > inputLayout.counterMaxLength) {
            inputLayout.error = fragment.getString(2131887983, inputLayout.counterMaxLength)
            return
        }
        val target = tag ?: return
        fragment.lifecycleScope.launch {
            try {
                target.name = name
                target.type = 1
                TagRepository(fragment.requireActivity().application).updateTag(target).await()
                LiveEventBus.get<Any>("action_tag_changed").post("")
                dialog.dismiss()
            } catch (e: Exception) {
                inputLayout.error = e.message
            }
        }
    }
}
