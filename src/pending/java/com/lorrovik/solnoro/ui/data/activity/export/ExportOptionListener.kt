/*
 * Turns checkbox toggles into settings, with the index choosing which BaseBookLinkActivity subtype
 * the host is cast to. Index 0 only sets a batch export flag in the view model, while index 1 also
 * saves the Obsidian tag choice in the host repository's preferences. Index 2 saves the WeRead
 * read-time choice in the app-wide store and, when checked, shows a dialog whose agree button runs
 * an import action. Every other index toggles a dialog flag on ReadTimeRecordActivity.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.widget.CompoundButton
import app.base.BaseBookLinkActivity
import app.network2.StringResources
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportNoteLambda
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

/**
 * 按 index 分派处理逻辑的复选框监听器
 *
 * @param host 作为选项监听器的拥有者
 * @param index 用于区分选项监听器的逻辑
 *
 */
class ExportOptionListener(private val host: BaseBookLinkActivity, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (index) {
            //  批量导出 - 附带标签
            0 -> {
                val activity = (host as NoteBatchExportActivity)
                with(activity) {
                    // Kept only in the view model and not saved to preferences, unlike index 1.
                    viewModel.includeTags = isChecked
                }
            }
            //  Obsidian文档设置 - 是否导出标签
            1 -> {
                val activity = (host as NoteExportActivity)
                with(activity) {
                    viewModel.exportTags = isChecked
                    val editor = repository.preferenceStore.edit()
                    // Reads the just-assigned view model value, which equals isChecked. apply()
                    // writes in the background without blocking.
                    editor.putBoolean("obsidianIsExportTags", viewModel.exportTags)
                    editor.apply()
                }
            }
            //  微信读书导入 - 是否导入阅读时长
            2 -> {
                val activity = (host as WeReadImportAuthActivity)
                with(activity) {
                    // Saved to the store from App.getSetting(), not the host's repository store
                    // used by index 1.
                    val editor = App.getSetting().preferenceStore.edit()
                    editor.putBoolean("weReadImportReadTime", isChecked)
                    editor.apply()
                    // The choice is saved before the dialog appears, so dismissing it without
                    // agreeing leaves true stored, and unchecking saves false without a prompt.
                    if (isChecked) {
                        // Built before the dialog but invoked only from the agree button's click.
                        val onAgree = ImportNoteLambda(12)
                        MaterialDialog(activity).title(
                            text = StringResources.getString(R.string.text_read_progress_write_back)
                        ).message(
                            text = StringResources.getString(R.string.text_desc_read_progress_write_back)
                        )
                            .positiveButton(
                                text = activity.resources.getString(R.string.text_agree),
                                click = { onAgree() }
                            )
                            .show()
                    }
                }
            }
            // 阅读时长记录
            else -> {
                // Reached for any index other than 0, 1 or 2, so those hosts must be
                // ReadTimeRecordActivity.
                val activity = (host as ReadTimeRecordActivity)
                with(activity) {
                    viewModel.isShowCheckReadTimeDialog = isChecked
                }
            }
        }
    }

}
