/*
 * Handles the two callbacks of a MaterialDialog opened from AboutActivity. Case 0 receives an Int
 * progress value and writes it into the dialog's custom view. Any other case receives a Throwable,
 * shows its mapped message and closes the dialog.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R

// Progress and error callbacks for the dialog shown by AboutActivity.
class AboutDialogAction(
  private val dialog: MaterialDialog,
  private val activity: AboutActivity,
  private val caseIndex: Int
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (caseIndex) {
      0 -> {
        val percent = p1 as Int
        val tv = dialog.getCustomView().findViewById<TextView>(R.id.tv_drop_percent)
        // The percent sign is added after formatting, so for 42 the text is the formatted
        // drop_percent string followed by %.
        tv.text =
          String.format(
            activity.getString(R.string.drop_percent), percent
          ) + "%"
      }
      else -> {
        val throwable = p1 as Throwable
        // A null message skips errorMessage entirely, and no toast is shown.
        val errorMsg = throwable.message?.run {
          errorMessage(this)
        }
        if (errorMsg != null && StringUtils.isNotEmpty(errorMsg)) {
          Toast.makeText(activity.applicationContext, errorMsg, Toast.LENGTH_SHORT)
            .show()
        }
        // The dialog is dismissed even when there is no message to show.
        dialog.dismiss()
      }
    }
  }
}
