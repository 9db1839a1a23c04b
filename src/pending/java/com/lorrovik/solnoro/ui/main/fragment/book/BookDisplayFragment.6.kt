package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter
import common.model.vo.TagItem
import common.widget.dialog.ParamChecker

class BookDisplayFragment : Fragment() {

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
}
