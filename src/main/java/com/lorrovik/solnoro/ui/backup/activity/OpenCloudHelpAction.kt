/*
 * Dialog callback that opens a fixed website through AppUtils.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.AppUtils

class OpenCloudHelpAction(
  private val thisShow: MaterialDialog
) : (@ParameterName("it") MaterialDialog) -> Unit {
  /**
   * Uses the constructor's dialog for context and ignores the one passed in.
   */
  override fun invoke(it: MaterialDialog) {
    // 前往坚果云网站
    AppUtils.openUrl(thisShow.context, "https://www.jianguoyun.com")
  }
}
