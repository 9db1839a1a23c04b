/*
 * Sends a tap on an import-source row to the matching file pick, chosen by the position given at
 * construction. Positions 1, 3, 4 and any other value store an ImportSource in the activity's
 * lastRefreshTime and then launch pickFileLauncher with a MIME filter. Position 0 only calls
 * showWeChatImportTip. Position 2 first reads the remindBooxImportTip flag: when it is false it
 * picks a file like the others, and otherwise it shows a dialog whose positive button calls
 * pickBooxFile and whose negative button writes false to that flag.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import reading2.ImportSource
import app.text2.SpannableBuilder

/**
 * @desc 导入渠道点击事件
 */

class ImportSourceClickListener(
    @JvmField val activity: BraroVexActivity,
    @JvmField val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                activity.showWeChatImportTip()
            }

            1 -> {
                activity.lastRefreshTime = ImportSource.KOREADER
                activity.pickFileLauncher.launch(arrayOf("application/json"), null)
            }

            2 -> {
                // The default of true makes the dialog show whenever the key has never been
                // written.
                val enableTip = activity.preferenceStore.preferences.getBoolean("remindBooxImportTip", true)
                if (!enableTip) {
                    activity.lastRefreshTime = ImportSource.BOOX
                    activity.pickFileLauncher.launch(arrayOf("text/*"), null)
                } else {
                    // The message alternates plain and bold runs, and the two appendWithSpan calls
                    // carry the bold parts.
                    val tipText = SpannableBuilder("文石 BOOX OS 在 3.2.1 及之后的版本加入了")
                    tipText.appendWithSpan("批注导出不含章节、批注导出不含时间", StyleSpan(Typeface.BOLD))
                    tipText.append("的设置项。对于文石笔记的导入，")
                    tipText.appendWithSpan("应用仅支持时间和章节都包含的笔记", StyleSpan(Typeface.BOLD))
                    tipText.append("。在从文石中导出笔记前，请确保上面提到的两个设置项是关闭的，否则将无法导入。")
                    MaterialDialog(activity.activity).show {
                        title(2131887653)
                        message(text = tipText)
                        // Both buttons go through BraroVexAction and are told apart only by the
                        // codes 10 and 11.
                        positiveButton(2131887892, click = { activity.pickBooxFile() })
                        // This button only stores false under remindBooxImportTip and opens no
                        // picker.
                        negativeButton(
                            2131887662,
                            click = { activity.preferenceStore.sp.edit().putBoolean("remindBooxImportTip", false).apply() }
                        )
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(2131100764))
                    }
                }
            }

            3 -> {
                activity.lastRefreshTime = ImportSource.LEGADO
                activity.pickFileLauncher.launch(arrayOf("*/*"), null)
            }

            4 -> {
                activity.lastRefreshTime = ImportSource.APPLE_BOOKS
                activity.pickFileLauncher.launch(arrayOf("application/zip"), null)
            }

            else -> {
                // Every position outside 0 to 4, including negative ones, lands here.
                activity.lastRefreshTime = ImportSource.DOUBAN
                activity.pickFileLauncher.launch(arrayOf("text/*"), null)
            }
        }
    }
}
