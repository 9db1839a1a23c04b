/*
 * Configures a tag selection dialog for the note widget settings screen: invoking an instance sets
 * the dialog's text resources, items and search keyword, then attaches callback objects that write
 * into the activity's view model. Checking tags fills a pending id list, and only confirming
 * copies it into the widget setting and refreshes the activity's tag filter. Cancelling closes the
 * dialog and leaves the setting as it was. The search callbacks track the keyword and a changed
 * flag. Clearing the search resets these and the pending selection, unless the activity reports a
 * search in progress.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import tags.TagItem

class TagSearchDialogConfigurator(
    private val keyword: String,
    private val tagItems: List<TagItem>,
    private val activity: NoteWidgetSettingActivity,
) : (ItemSelectorDialog) -> Unit {

    override fun invoke(dialog: ItemSelectorDialog) {
        dialog.titleRes = R.string.note_widget_setting_tag_select
        dialog.positiveTextRes = R.string.common_text_confirm
        dialog.negativeTextRes = R.string.common_text_cancel
        dialog.searchHintRes = R.string.books_operate_hint_search_book
        // The incoming keyword seeds the dialog, and each later edit is written back to the view
        // model through KeywordChangeAction.
        dialog.setSearchKeyword(keyword, KeywordChangeAction(activity))
        dialog.items = tagItems
        dialog.onItemsSelected = UpdateSelectedTagsAction(activity)
        dialog.emptyTextRes = R.string.books_hint_title_empty
        dialog.onConfirm = ConfirmTagSelectionAction(activity)
        dialog.setOnCancel(DismissAction)
        dialog.showSearchBar = false
        dialog.onSearchChanged = MarkSearchChangedAction(activity)
        dialog.onSearchCleared = ClearSearchStateAction(activity)
    }

    class KeywordChangeAction(
        private val activity: NoteWidgetSettingActivity
    ) : (String) -> Unit {
        override fun invoke(keyword: String) {
            activity.viewModel.keyword = keyword
        }
    }

    /**
     * Replaces the pending selection with the ids of the checked tags.
     */
    class UpdateSelectedTagsAction(
        private val activity: NoteWidgetSettingActivity
    ) : (ItemSelectorDialog, IntArray, List<TagItem>) -> Unit {
        override fun invoke(
            dialog: ItemSelectorDialog,
            indexes: IntArray,
            items: List<TagItem>
        ) {
            // Clearing first means each callback replaces the pending ids instead of adding to
            // them. For example, checking tag 3 and then tags 3 and 5 leaves exactly 3 and 5.
            activity.viewModel.selectedTagIds.clear()
            activity.viewModel.selectedTagIds.addAll(items.map { tag ->
                tag.id.toLong()
            })
        }
    }

    /**
     * Commits the pending selection to the widget setting and refreshes the tag filter.
     */
    class ConfirmTagSelectionAction(
        private val activity: NoteWidgetSettingActivity
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            // This uses the same clear-then-add pattern, so the setting holds exactly the pending
            // ids at the moment of confirmation.
            activity.viewModel.widgetSetting.tagIds.clear()
            activity.viewModel.widgetSetting.tagIds.addAll(activity.viewModel.selectedTagIds)
            activity.updateTagFilter(activity.viewModel.tagItems.filter { tagItemVo ->
                activity.viewModel.selectedTagIds.contains(tagItemVo.id)
            })
            dialog.close(animate = false, fromUser = false)
        }
    }

    /**
     * This closes the dialog without animation and without touching the view model, so the widget
     * setting keeps its earlier tags.
     */
    object DismissAction : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            dialog.close(animate = false, fromUser = false)
        }
    }

    class MarkSearchChangedAction(
        private val activity: NoteWidgetSettingActivity
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            activity.viewModel.keywordChanged = true
        }
    }

    /**
     * Resets the search state unless a search is still in progress.
     */
    class ClearSearchStateAction(
        private val activity: NoteWidgetSettingActivity
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            if (!activity.searchInProgress) {
                activity.viewModel.keyword = ""
                activity.viewModel.keywordChanged = false
                activity.viewModel.selectedTagIds.clear()
            }
        }
    }
}
