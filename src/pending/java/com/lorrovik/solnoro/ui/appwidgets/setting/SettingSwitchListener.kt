/*
 * Reacts to a switch change in one of two hosts, chosen by type: 0 means the widget settings
 * activity, any other value means the import auth activity. The host cast must match type, or it
 * throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton
import androidx.core.content.edit
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogButtonClick
import com.lorrovik.solnoro.ui.data.activity.import_note.WeReadImportAuthActivity
import util.ResourceStrings

class SettingSwitchListener(val host: BaseActivity, val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
        when (type) {
            0 -> {
                val activity = (host as UnProtectedNoteWidgetSettingActivity)
                // Only the checked state matters here: checking sets font size code 0 with a 14sp
                // preview, while unchecking leaves the setting unchanged.
                if (b) {
                    activity.viewModel.settings.fontSize = 0
                    activity.binding.fontSizeText.textSize = 14f
                }
            }
            else -> {
                val activity = host as WeReadImportAuthActivity
                /**
                 * 记录是否导入读书时长的用户选择
                 */
                App.instance.sp.edit {
                    // Written on every change, checked or not, so the stored flag always follows
                    // the switch.
                    putBoolean("weReadImportReadTime", b)
                }
                if (b) {
                    val title = ResourceStrings.getString(R.string.is_continue)
                    val message = ResourceStrings.getString(R.string.wx_session_exp_message)
                    val dialog = MaterialDialog(activity)
                    dialog.title(text = title)
                    dialog.message(text = message)
                    dialog.positiveButton(
                        text = activity.resources.getString(R.string.confirm),
                        click = DialogButtonClick { dialog, _ -> dialog.dismiss() }
                    )
                    // The dialog only informs; its single button dismisses it and leaves the
                    // switch and the saved flag as they are.
                    dialog.show()
                }
            }
        }
    }
}
