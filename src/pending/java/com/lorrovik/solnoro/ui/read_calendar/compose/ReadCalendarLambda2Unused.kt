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
import com.lorrovik.common.utils.ScreenshotOcrUtils
import com.lorrovik.data.repository.AppCallback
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
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import app.viewmodel.BookNoteViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.squareup.contour.LayoutContainer
import prefs.SharedPreferencesHelper
import toast.SafeToast
import androidx.compose.ui.node.Kkkkkkkkkk_2
import com.lorrovik.solnoro.helper.SkillsHelper
import com.lorrovik.solnoro.viewmodel.main.note.NotePage
import com.lorrovik.solnoro.viewmodel.note.BookNoteError
import com.lorrovik.solnoro.viewmodel.note.NoteLoadError
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwww_2
import graphics.LayerDrawing
import modifier.ClipShapeNode

// Members of ReadCalendarLambda2 that nothing in the component builds; they need names that no file declares and stay out of the build.
internal object ReadCalendarLambda2Unused {
    // ReadCalendarLambda2's second constructor (tag 23):
        /**
         * Only drawScope is kept, as captured for tag 23. The layer argument is accepted but never
         * stored.
         */
        constructor(drawScope: Kkkkkkkkkk_2, layer: GraphicsLayer) : this(23, drawScope)

    fun case6(target: Any?, arg: Any?): Any? = when (6) {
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
        else -> null
    }

    fun case7(target: Any?, arg: Any?): Any? = when (7) {
            7 -> {
                val activity = target as CustomApiSendStyleActivity
                val text = arg as String
                activity.viewModel.styleTemplate.value = text
                Unit
            }
        else -> null
    }

    fun case11(target: Any?, arg: Any?): Any? = when (11) {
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
        else -> null
    }

    fun case16(target: Any?, arg: Any?): Any? = when (16) {
            16 -> {
                val viewModel = target as NoteReviewViewModel
                val page = arg as NotePage
                val list = page.items
                list.isEmpty()
                viewModel.submitList(list)
                Unit
            }
        else -> null
    }

    fun case18(target: Any?, arg: Any?): Any? = when (18) {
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
        else -> null
    }

    fun case19(target: Any?, arg: Any?): Any? = when (19) {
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
        else -> null
    }

    fun case20(target: Any?, arg: Any?): Any? = when (20) {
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
        else -> null
    }

    fun case21(target: Any?, arg: Any?): Any? = when (21) {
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
        else -> null
    }

    fun case24(target: Any?, arg: Any?): Any? = when (24) {
            24 -> {
                val blurNode = target as Wwwwwwwwwwwwww_2
                val drawScope = arg as DrawScope
                LayerDrawing.draw(drawScope, blurNode.Wwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
        else -> null
    }

}
