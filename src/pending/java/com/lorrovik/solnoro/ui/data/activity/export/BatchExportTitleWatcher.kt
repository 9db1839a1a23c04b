/*
 * Mirrors the title field into the activity's view model after every edit, storing the trimmed
 * text.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * @desc NoteBatchExportActivity 标题编辑框文本变化监听器，负责跟踪标题输入与长度校验错误反馈。
 */
class BatchExportTitleWatcher(
  val activity: NoteBatchExportActivity,
  val layout: TextInputLayout
) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    activity.viewModel.apply {
      this.title = s.toString().trim()
      // The bound is inclusive, so a trimmed title of 20 characters against a limit of 20 clears
      // the error. Longer text leaves the error state as it is, and nothing here ever turns the
      // error on.
      if (this.title.length <= layout.counterMaxLength) {
        layout.isErrorEnabled = false
      }
    }
  }
}
