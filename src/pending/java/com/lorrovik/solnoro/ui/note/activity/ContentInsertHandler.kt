/*
 * Callback for two uses, chosen by flag. Flag 0 inserts a string into one of the activity's two
 * edit fields. Any other flag confirms a merge dialog by storing the presenter's merged content in
 * the note and showing it. For inserts, the view model's pendingContent and pendingIdea flags
 * choose the target before focus does. Each flag is cleared once used.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenter

internal class ContentInsertHandler(
    private val activity: NotesMergeActivity,
    private val flag: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (flag) {
            0 -> {
                // The cast throws if flag 0 is paired with an argument that is not a String.
                val content = param as String
                with(activity) {
                    val viewModel = viewModel
                    // Pending flags win over focus. If no flag is set and neither field has focus,
                    // nothing is inserted.
                    when {
                        viewModel.pendingContent -> {
                            // 笔记内容追加到正文
                            if (!binding.edtContent.hasFocus()) binding.edtContent.requestFocus()
                            // A newline separates new text only from non-blank text, so "  " plus
                            // "abc" becomes "  abc" with no separator.
                            if (!binding.edtContent.text.isBlank()) {
                                binding.edtContent.text.append("\n")
                            }
                            binding.edtContent.text.append(content)
                            val p = binding.edtContent
                            val l = p.text.toString().length
                            // Puts the caret at the end. The length is zero only when the field is
                            // still empty after appending.
                            if (l > 0) {
                                p.setSelection(l)
                            }
                            // Cleared so that later inserts go by focus again.
                            viewModel.pendingContent = false
                        }

                        viewModel.pendingIdea -> {
                            // 笔记内容追加到念头
                            if (!binding.edtIdea.hasFocus()) binding.edtIdea.requestFocus()
                            if (!binding.edtIdea.text.isBlank()) {
                                binding.edtIdea.text.append("\n")
                            }
                            binding.edtIdea.text.append(content)
                            val p = binding.edtIdea
                            val l = p.text.toString().length
                            if (l > 0) {
                                p.setSelection(l)
                            }
                            viewModel.pendingIdea = false
                        }

                        binding.edtContent.hasFocus() -> {
                            // 笔记内容追加到正文
                            if (!binding.edtContent.text.isBlank()) {
                                binding.edtContent.text.append("\n")
                            }
                            binding.edtContent.text.append(content)
                            val p = binding.edtContent
                            val l = p.text.toString().length
                            if (l > 0) {
                                p.setSelection(l)
                            }
                        }

                        binding.edtIdea.hasFocus() -> {
                            // 笔记内容追加到念头
                            if (!binding.edtIdea.text.isBlank()) {
                                binding.edtIdea.text.append("\n")
                            }
                            binding.edtIdea.text.append(content)
                            val p = binding.edtIdea
                            val l = p.text.toString().length
                            if (l > 0) {
                                p.setSelection(l)
                            }
                        }
                    }
                }
            }

            else -> {
                // 对话框确认：用 presenter 生成的内容更新笔记并关闭对话框
                val dialog = param as MaterialDialog
                // The cast throws if the activity's presenter is not a NotePresenter.
                val presenter = activity.presenter as NotePresenter
                val viewModel = presenter.viewModel
                // The merged content is stored before it is shown, so the view displays the stored
                // value. A null view skips showing, but the dialog is still dismissed.
                viewModel.note.content = presenter.getMergedContent()
                presenter.view?.showContent(viewModel.note.content)
                dialog.dismiss()
            }
        }
    }
}
