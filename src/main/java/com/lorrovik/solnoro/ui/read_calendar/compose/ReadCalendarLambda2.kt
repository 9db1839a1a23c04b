/*
 * Bundles several unrelated UI callbacks into one function object that picks its behaviour from an
 * integer tag. The constructor fixes both the tag and a captured receiver, and each later call
 * passes in a single argument. Each branch casts the receiver and the argument to the types it
 * expects, so a mismatched pair fails with ClassCastException. Most branches return Unit, but tag
 * 28 returns the result of its call, and any unlisted tag returns a string.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.common.utils.NotificationUtils
import com.lorrovik.data.repository.AppCallback
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHistoryLayout
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditInitializer as ReadPlanEditConfirmAction
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import app.viewmodel.BookNoteViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.squareup.contour.LayoutContainer
import prefs.PreferenceEditors
import toast.SafeToast

/**
 * The tag decides how captured and the invoke argument are read, so any two instances sharing a
 * tag must capture the same receiver type.
 */
class ReadCalendarLambda2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = captured
        return when (tag) {
            2 -> {
                // The dialog argument is only type-checked, and the captured action runs with no
                // arguments.
                val action = target as ReadPlanEditConfirmAction
                arg as MaterialDialog
                action.invoke()
                Unit
            }
            5 -> {
                val context: Context = target as AboutActivity
                val group = arg as QQGroup
                val key = group.key
                val intent = Intent()
                // The group key is appended to the end of a fixed, already-encoded URI, so the key
                // itself is not escaped here.
                intent.data = Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key
                )
                // startActivity throws when no installed app handles the URI, and the catch turns
                // that into a short toast instead of a crash.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "\u672a\u5b89\u88c5\u624bQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                Unit
            }
            8 -> {
                val activity = target as DataInputSettingActivity
                val text = arg as String
                SafeToast.makeText(activity, text, 0).show()
                Unit
            }
            9 -> {
                val activity = target as OCRSettingActivity
                val enabled = arg as Boolean
                val viewModel = activity.getViewModel()
                val settings = viewModel.ocrConfig
                // The preference is written, the settings LiveData is posted, the edit is applied
                // and then the view model value is set, so every observer ends up holding the new
                // flag.
                val editor = PreferenceEditors.putBoolean(
                    settings.preferences, "sp", "screenShootOcr", enabled
                )
                (settings.screenShootOcrLiveData as MutableLiveData<Boolean>).postValue(enabled)
                editor.apply()
                viewModel.screenShootOcr.value = enabled
                // The flag is read back from the view model just set, so the branch below follows
                // the value the user picked.
                val isEnabled = activity.getViewModel().screenShootOcr.value as Boolean
                val app = App.getInstance()
                // Turning the setting on posts a notification, and turning it off cancels the
                // notification with id 561 through the application context.
                if (isEnabled) {
                    val message = activity.getString(2131888809)
                    NotificationUtils.showNotification(activity, message, AppCallback(app, 3))
                } else {
                    NotificationUtils.cancelNotification(app, 561)
                }
                Unit
            }
            13 -> {
                val activity = target as DeleteAccountActivity
                val code = arg as String
                activity.viewModel.uiState.verificationCode.value = code
                Unit
            }
            14 -> {
                val focusManager = target as FocusManager
                arg as KeyboardActionScope
                focusManager.clearFocus()
                Unit
            }
            28 -> {
                val layout = target as CheckInHistoryLayout
                arg as LayoutContainer
                // Unlike the other branches, this one returns whatever bottom() yields instead of
                // Unit.
                with(layout) { layout.toolbar.bottom() }
            }
            else -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
        }
    }
}
