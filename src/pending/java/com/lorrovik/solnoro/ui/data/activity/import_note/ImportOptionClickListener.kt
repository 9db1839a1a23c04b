/*
 * Routes a tap on an import option by its position. Position 0 opens the QR-code scan screen.
 * Every other position starts the BOOX import, either straight into a text-file picker or through
 * a warning dialog first, depending on a stored setting.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.content.Intent
import android.view.View
import androidx.compose.foundation.gestures.O000000_2
import androidx.compose.foundation.lazy.Wwwwwwwww_2
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.solnoro.R
import importer.NoteImporter.ImportType

/**
 * @desc BraroVexActivity 导入选项点击监听器。
 *
 * 监听导入选项点击事件，根据选项点击进入不同的导入流程。
 */
class ImportOptionClickListener(
  val activity: BraroVexActivity,
  val position: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {

    // Any position other than 0 falls into the BOOX branch, so positions 1 and 5 behave alike.
    when (position) {
      // 汉王扫码导入
      0 -> {
        activity.startActivity(Intent(activity, HanWangScanQRCodeActivity::class.java))
      }

      // BOOX Notes导入
      else -> {
        // With the tip turned off, importType is set to BOOX before the picker launches,
        // restricted to text MIME types.
        if (!activity.spSettingHelper.showRemindBooxImportTip) {
          activity.importType = ImportType.BOOX
          activity.filePicker.launch(arrayOf("text/*"), null)
        } else {
          // 文石导入前的提示信息
          MaterialDialog(activity.context).show {
            title(res = R.string.hint_message)
            message(text = buildSpannedString {
              append("文石 BOOX OS 在 3.2.1 及之后的版本加入了")
              bold {
                append("批注导出不含章节、批注导出不含时间")
              }
              append("的设置项。对于文石笔记的导入，")
              bold {
                append("应用仅支持时间和章节都包含的笔记")
              }
              append("。在从文石中导出笔记前，请确保上面提到的两个设置项是关闭的，否则将无法导入。")
            })
            positiveButton(R.string.see_detail_title, click = Wwwwwwwww_2(17, activity))
            negativeButton(R.string.cancel, click = O000000_2(18, activity))
            // Tints the cancel button with the red theme color.
            this.getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(R.color.theme_red_light))
          }
        }
      }
    }

  }
}
