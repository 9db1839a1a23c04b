package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import common.model.vo.TagItem
import common.widget.dialog.ParamChecker

/**
 * @desc 主页-书籍展示
 */
internal class BookDisplayFragment : BaseFragment() {
    /**
     * Must be assigned before any selection arrives, or access throws.
     */
    lateinit var viewModel: MainViewModel

    // 将选择器中选中项的下标保存到 viewModel
    val itemSelectedHandler: (ItemSelectorDialog, IntArray, List<BookDisplayView>) -> Unit = { _, indices, _ ->
        viewModel.indices = indices
    }

    /**
     * item选择器回调
     */
    class ItemSelectorCallback2(
        private val fragment: BookDisplayFragment,
        private val onShow: (() -> Unit)?
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            fragment.itemSelectorDialog = dialog
            fragment.viewModel.isSelectorDialogShown = true
            // Runs after the dialog and shown flag are set, so onShow can rely on both.
            onShow?.invoke()
        }

    }

    /**
     * Dialog callback that keeps the fragment, reading its view model only when invoked.
     */
    private class ItemSelectorCallback3(private val fragment: BookDisplayFragment) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            val viewModel = fragment.viewModel
            // Selection is read at click time, not when the callback was built.
            fragment.showAddTagDialog(viewModel.selectedItem)
        }

    }

    /**
     * Runs when the dialog confirms; the dialog stays open unless the title passes both checks.
     */
    class TagTitleValidator(
        private val tag: TagItem,
        private val fragment: BookDisplayFragment,
        private val textInputLayout: TextInputLayout
    ) : (ParamChecker) -> Unit {

        override fun invoke(dialog: ParamChecker) {
            // Blank is checked first, so an empty or whitespace title shows a snackbar and never
            // reaches the length check.
            if (tag.name.isBlank()) {
                fragment.showSnackMessage(
                    fragment.getString(R.string.text_tag_title_cant_blank)
                )
            } else if (tag.name.length > textInputLayout.counterMaxLength) {
                textInputLayout.error = fragment.getString(
                    R.string.text_input_text_beyond_s,
                    textInputLayout.counterMaxLength
                )
            } else {
                val bookDisplayPresenter = fragment.getCachedHelper() as BookDisplayPresenter
                tag.type = 2
                bookDisplayPresenter.saveTag(tag)
                // Dismissing only after saveTag keeps rejected input on screen for correction.
                dialog.dismiss()
            }
        }
    }

    /**
     * 关键字 setter
     */
    inner class KeywordSetter : (String) -> Unit {
        override fun invoke(keyword: String) {
            // Reads viewModel at call time; throws if it was never assigned.
            viewModel.keyword = keyword
        }
    }

    /**
     * Stateless singleton that can be passed as a (DialogInterface) -> Unit callback.
     */
    object CancelAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }

    }

    /**
     * Behaves exactly like CancelAction; it only dismisses the dialog.
     */
    object ConfirmAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
