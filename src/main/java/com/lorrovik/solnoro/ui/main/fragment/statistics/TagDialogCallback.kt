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
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * The timeline page's tag dialog actions, picked by [mode] (as TagPositiveAction serves the note
 * editor): 1 sets up the tag selector with the tags [second] under the search text [first] (the
 * first commit's DialogActionHandler 1: a row clicked or the confirm keeps the checked tags' ids as
 * the page's tag ids and runs [callback]; the action button and a long press open the tag dialog on
 * the page's tag, a new one); 0 is the tag dialog's save button ([first] the name field, [second]
 * its layout, [tag] the tag renamed or added).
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
                val keyword = first as String
                @Suppress("UNCHECKED_CAST")
                val tagList = second as List<Tag>
                val onDismiss = callback
                val tagSelectorDialog = value as ItemSelectorDialog
                tagSelectorDialog.setTipRes(2131887651)
                tagSelectorDialog.setSearchHintRes(2131888900)
                tagSelectorDialog.setSearchEmptyTipRes(2131889192)
                tagSelectorDialog.setEmptyTipRes(2131889187)
                // The keyword is set before the items are added, and the keyword callback reports
                // later edits to the host.
                tagSelectorDialog.setKeyword(keyword, TimelineTagAction(fragment, 1))
                tagSelectorDialog.addItems(tagList)
                tagSelectorDialog.onSearch = TimelineSearchAction(1, fragment)
                val onAdd = TimelineTagAction(fragment, 2)
                tagSelectorDialog.actionTextRes = 2131887406
                tagSelectorDialog.onAction = onAdd
                ItemSelectorDialog.applyMessageConfig(tagSelectorDialog, BottomSheetAction(10))
                ItemSelectorDialog.applyTitleConfig(tagSelectorDialog, TimelineTagAction(fragment, 3))
                // onDismiss is handed to the click action so that choosing an item can close the
                // caller's dialog.
                tagSelectorDialog.onItemClick = SelectorItemAction(0, fragment, onDismiss)
                tagSelectorDialog.onItemLongClick = TimelineTagAction(fragment, 4)
                tagSelectorDialog.confirmCallback = { selector ->
                    SelectorItemAction(0, fragment, onDismiss).invoke(selector)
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
                val repository = TagRepository(fragment.requireActivity().application)
                // A tag without an id is a new one (the selector's add): it is added, not updated.
                if (target.id == 0L) {
                    target.id = repository.appendTag(target).awaitSingleOrNull() ?: 0L
                } else {
                    repository.updateTag(target).await()
                }
                LiveEventBus.get<Any>("action_tag_changed").post("")
                dialog.dismiss()
            } catch (e: Exception) {
                inputLayout.error = e.message
            }
        }
    }
}
