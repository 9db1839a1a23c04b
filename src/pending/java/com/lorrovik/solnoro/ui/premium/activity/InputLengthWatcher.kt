/*
 * Keeps the view model's input text in step with the field on every edit.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.google.android.material.textfield.TextInputLayout

import v6.TextWatcherAdapter

/**
   * 输入文本变化监听，当输入长度不超过layout的counterMaxLength时
   * 自动关闭layout给出的错误提示
   *
   * @param activity 支付界面
   * @param layout   所在的TextInputLayout布局
   */
  class InputLengthWatcher(
    val activity: PayActivity,
    val layout: TextInputLayout
  ) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // The text is trimmed before it is stored, so leading and trailing spaces count neither in
      // the saved text nor in the length check below.
      activity.viewModel.inputText = s.toString().trim()
      val length: Int = activity.viewModel.inputText.length
      val maxLength = layout.counterMaxLength
      // An error is only ever cleared here, never raised; for example, a max of 10 and input " abc
      // " give length 3, which clears it.
      if (length <= maxLength) {
        layout.isErrorEnabled = false
      }
    }
  }
