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
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.common.utils.ScreenshotOcrUtils
import com.lorrovik.data.repository.AppCallback
import com.lorrovik.solnoro.helper.SkillsHelper
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHistoryLayout
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditConfirmAction
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import com.lorrovik.solnoro.viewmodel.main.note.NotePage
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.lorrovik.solnoro.viewmodel.note.BookNoteError
import app.viewmodel.BookNoteViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteLoadError
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.squareup.contour.LayoutContainer
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwww_2
import graphics.LayerDrawing
import modifier.ClipShapeNode
import prefs.SharedPreferencesHelper
import toast.SafeToast

/**
 * A single function object whose branch is chosen by tag. Each tag expects its own concrete types
 * for captured and arg, and a mismatched pair fails with a ClassCastException at the first cast.
 */
class ReadCalendarLambda2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Only drawScope is kept, as captured for tag 23. The layer argument is accepted but never
     * stored.
     */
    constructor(drawScope: Kkkkkkkkkk_2, layer: GraphicsLayer) : this(23, drawScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = captured
        return when (tag) {
            2 -> {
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
                // The key is appended without further encoding.
                intent.data = Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key
                )
                // startActivity throws when no installed app handles the scheme; a short toast is
                // shown instead of crashing.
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
            6 -> {
                val activity = target as ApiIntegrationActivity
                val text = arg as String
                val viewModel = activity.viewModel
                // With no editing index the text is dropped, and indexes outside 0..2 are ignored.
                if (viewModel.editingIndex != null) {
                    val intValue: Int = viewModel.editingIndex!!
                    when (intValue) {
                        0 -> viewModel.firstInput.value = text
                        1 -> viewModel.secondInput.value = text
                        2 -> viewModel.thirdInput.value = text
                    }
                }
                Unit
            }
            7 -> {
                val activity = target as CustomApiSendStyleActivity
                val text = arg as String
                activity.viewModel.styleTemplate.value = text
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
                val viewModel = activity.viewModel
                val settings = viewModel.settings
                val editor = SharedPreferencesHelper.putBoolean(
                    settings.preferences, "sp", "screenShootOcr", enabled
                )
                (settings.screenShootOcrState.value as MutableLiveData<Boolean>).postValue(enabled)
                editor.apply()
                viewModel.screenShootOcrEnabled.value = enabled
                // This reads back the value just set, so it always equals enabled and decides
                // between enable and disable.
                val isEnabled = activity.viewModel.screenShootOcrEnabled.value as Boolean
                val app = App.getInstance()
                if (isEnabled) {
                    val message = activity.getString(2131888809)
                    ScreenshotOcrUtils.enable(activity, message, AppCallback(app, 3))
                } else {
                    ScreenshotOcrUtils.disable(app, 561)
                }
                Unit
            }
            11 -> {
                val activity = target as SkillsActivity
                val checked = arg as Boolean
                // Checking turns the skill on only if checkAvailable passes; otherwise a message
                // is shown. Unchecking only shows a message and never changes enabled here.
                if (checked) {
                    val viewModel = activity.viewModel
                    val skillState = viewModel.skillState
                    if (!SkillsHelper.checkAvailable(activity, true)) {
                        val message = viewModel.getApplication<Application>().getString(2131889102)
                        skillState.showMessage(message)
                    } else {
                        skillState.enabled.value = true
                    }
                } else {
                    val viewModel = activity.viewModel
                    val skillState = viewModel.skillState
                    val message = viewModel.getApplication<Application>().getString(2131889094)
                    skillState.showMessage(message)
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
                // A keyboard action here only drops focus and does nothing else.
                focusManager.clearFocus()
                Unit
            }
            16 -> {
                val viewModel = target as NoteReviewViewModel
                val page = arg as NotePage
                val list = page.items
                list.isEmpty()
                viewModel.submitList(list)
                Unit
            }
            18 -> {
                val viewModel = target as NoteViewModel
                val error = arg as Throwable
                val holder = viewModel.loadState.current()
                // A Throwable that is not an Exception is wrapped, with the original kept as its
                // cause, because ErrorResult takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                holder.result.value = ErrorResult(exception)
                Unit
            }
            19 -> {
                val viewModel = target as NoteListViewModel
                val error = arg as Throwable
                val loadState = viewModel.loadState
                // A non-Exception Throwable is wrapped, with the original kept as its cause,
                // because NoteLoadError takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                loadState.result.value = NoteLoadError(exception)
                Unit
            }
            20 -> {
                val viewModel = target as BookNoteViewModel
                val error = arg as Throwable
                val bookState = viewModel.bookState
                // A non-Exception Throwable is wrapped, with the original kept as its cause,
                // because BookNoteError takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                bookState.result.value = BookNoteError(exception)
                Unit
            }
            21 -> {
                val node = target as ClipShapeNode
                val scope = arg as GraphicsLayerScope
                scope.clip = true
                scope.shape = node.style.shape
                // Offscreen compositing renders the content into its own buffer before it is
                // composited, so the shape clip applies to the whole layer at once.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            24 -> {
                val blurNode = target as Wwwwwwwwwwwwww_2
                val drawScope = arg as DrawScope
                LayerDrawing.draw(drawScope, blurNode.Wwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
            28 -> {
                val layout = target as CheckInHistoryLayout
                arg as LayoutContainer
                with(layout) { layout.anchorView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() }
            }
            else -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
        }
    }
}
