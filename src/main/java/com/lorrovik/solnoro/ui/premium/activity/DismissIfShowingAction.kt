/*
 * Ignores its string argument and closes the held dialog only if that dialog is still showing.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.afollestad.materialdialogs.MaterialDialog

class DismissIfShowingAction(private val dialog: MaterialDialog) : Function1<String, Unit>  {

  override fun invoke(p1: String) {
    if (dialog.isShowing) {
      //如果对话框显示则关闭之
      dialog.dismiss()
    }
  }

}
