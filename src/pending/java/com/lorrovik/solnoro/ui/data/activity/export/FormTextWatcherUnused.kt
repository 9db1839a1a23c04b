package com.lorrovik.solnoro.ui.data.activity.export

import android.text.Editable
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.common.utils.extensions.trimSpaces
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity

// Branches 0 and 6 of FormTextWatcher, which no caller constructs; they need names no file declares and stay out of the build.
internal object FormTextWatcherUnused {
    fun afterTextChanged(index: Int, host: Any, s: Editable) {
        when (index) {
            //  批量导出 - 记录输入的页面 ID
            0 -> {
                val activity = (host as BookBatchExportActivity)
                with(activity) {
                    // pageId follows the input only while status is 0. Edits in any other status
                    // are ignored.
                    if (viewModel.status.value == 0) {
                        viewModel.pageId = s.toString().trim()
                    }
                }
            }
        }
    }

    fun onTextChanged(index: Int, host: Any, s: CharSequence) {
        when (index) {
            // 书评编辑
            6 -> {
                val activity = (host as ReviewEditActivity)
                with(activity) {
                    viewModel.originalReview.content = binding.reviewContent.normalizeHtml()
                    // 显示已输入字数
                    binding.counter.text =
                        String.format(
                            getString(R.string.text_has_input_count), s.toString()
                                .trimSpaces()
                                .filterNot { it == '\u200D' } // 同时过滤表观宽度为 0 的零宽度连字（\u200D）
                                .length
                        )
                    // The review content is updated first, so the refresh and the draft save both
                    // see the latest text. The draft is saved on every keystroke.
                    refreshPresenterData()
                    activity.saveDraft()
                }
            }
        }
    }
}
