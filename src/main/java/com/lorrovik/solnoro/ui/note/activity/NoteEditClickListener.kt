/*
 * Handles clicks on the note editing screen, choosing its behaviour from the integer code given at
 * construction, and every branch acts only while the view model reports the note as editable.
 * Codes 0 to 6 focus the editor, start OCR capture, open a search sheet, load chapter notes, run a
 * premium-gated action, clear the chapter or open an item picker, and any other code starts image
 * capture. The premium branch reads preference keys decoded at runtime by decodeText and either
 * marks the draft as saving or shows an upgrade dialog.
 */
package com.lorrovik.solnoro.ui.note.activity

import analytics.AnalyticsTracker
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumLockedAction
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.book.bottom_sheet.createSearchSheet
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import state.LoadingState
import util.CommonUtils

/**
 * 笔记编辑页的点击事件处理器，根据 [action] 编码分发到不同的操作。
 */
class NoteEditClickListener(
  val activity: NoteEditActivity,
  val action: Int,
) : View.OnClickListener {

  /**
   * The clicked view is ignored, so one listener instance always performs the same branch.
   */
  override fun onClick(v: View) {
    when (action) {
      // 可编辑、输入就绪且处于加载态时切换状态，并延迟处理输入框
      0 -> if (activity.viewModel.isEditable && activity.isInputReady() &&
        activity.viewModel.stateHolder.state.value is LoadingState) {
        // Leaving the loading state means this branch will not run again until the state becomes a
        // LoadingState once more.
        activity.viewModel.emitState(LoadingState.Idle)
        activity.binding.contentEditor.requestFocus()
        // The 100 ms delay lets focus settle before the cursor is placed after the last character,
        // so text "abc" gets selection 3.
        activity.binding.contentEditor.postDelayed({
          activity.binding.contentEditor.setSelection(activity.binding.contentEditor.text.toString().length)
        }, 100)
      }

      // 开启 OCR 模式后启动
      1 -> if (activity.viewModel.isEditable) {
        // The OCR and image flags are always set as an opposite pair, and the else branch sets
        // them the other way round.
        activity.viewModel.ocrMode = true
        activity.viewModel.imageMode = false
        CommonUtils.startCameraCoroutine(activity)
      }

      2 -> if (activity.viewModel.isEditable) {
        // The search sheet gets a NoteEditEventHandler built with code 11 for this activity.
        activity.createSearchSheet(NoteEditEventHandler(activity, 11))
      }

      // 按当前章节 id 在 ViewModel 作用域内启动协程
      3 -> if (activity.viewModel.isEditable) {
        val viewModel = activity.viewModel
        // The id is read before launching, so the coroutine loads notes for the chapter set at
        // click time.
        val chapterId = viewModel.editNote.chapter.id
        viewModel.viewModelScope.launch {
          viewModel.loadChapterNotes(chapterId)
        }
      }

      // 高级功能：已解锁时直接执行，否则弹出提示对话框
      4 -> if (activity.viewModel.isEditable) {
        val shareContent = decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
        val defaultValue = App.setting.preferences.getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
        // The feature is enabled only if the boolean flag is true and all three string preferences
        // are non-blank.
        var enable = false
        if (defaultValue) {
          val name = App.setting.preferences.getString(decodeText("59574e6a6233567564413d3d"), "") ?: ""
          if (name.isNotBlank()) {
            val content = App.setting.preferences.getString(decodeText("636d566d636d567a6146527661325675"), "") ?: ""
            if (content.isNotBlank()) {
              val expr = App.setting.preferences.getString(decodeText("59574e6a5a584e7a564739725a57343d"), "") ?: ""
              if (expr.isNotBlank()) {
                enable = true
              }
            }
          }
        }
        val ca = App.setting.preferences.getString(decodeText("61325635"), "") ?: ""
        // The stored value must be exactly 10 characters long, so a 9-character value yields false
        // without reading the second flag.
        val zhuanShouPro = if (ca.isBlank() || ca.length != 10) {
          false
        } else {
          App.setting.preferences.getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
        }
        enable = enable || zhuanShouPro
        // The outcome is published whether or not the feature is enabled.
        KeywordHighlighter.liveData.value = enable
        if (enable) {
          if (activity.viewModel.isEditable) {
            activity.viewModel.draftHolder.saving.value = true
          }
        } else {
          AnalyticsTracker.trackPremiumDialog()
          // 初始化自定义View
          val view = LayoutInflater.from(activity).inflate(R.layout.dialog_layout_premium_tips, null)
          val tvContentInfo = view.findViewById<TextView>(R.id.tvContentInfo)
          tvContentInfo.text = KeywordHighlighter.highlightKeywords(activity, shareContent)
          // Confirming runs PremiumLockedAction, and cancelling uses the shared
          // PremiumLockedNegativeClick handler with its text recoloured.
          val dialog = MaterialDialog(activity).apply {
            title(text = decodeText("3562794136594361366175593537716e35346d49"))
            customView(view = view)
            positiveButton(null, decodeText("355936373562794136594361")) {
              PremiumLockedAction(activity).execute()
            }
            negativeButton(null, decodeText("3536694e355a434f"), PremiumLockedNegativeClick.INSTANCE)
            getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(R.color.desc))
          }
          dialog.show()
        }
      }

      // 用新的章节对象替换笔记的章节并同步
      5 -> if (activity.viewModel.isEditable) {
        val note = activity.viewModel.editNote
        // A fresh empty Chapter is shown first and then assigned to the note being edited.
        val chapter = Chapter()
        activity.showChapter(chapter)
        note.chapter = chapter
        // The presenter must be a NoteEditPresenter2 for this cast to succeed.
        activity.viewModel.noteLiveData.value = (activity.presenter as NoteEditPresenter2).currentNote
        // The draft is synced only after the note has its new chapter.
        activity.syncDraft()
      }

      // 弹出条目选择对话框
      6 -> if (activity.viewModel.isEditable) {
        val dataList = activity.viewModel.items
        val title = activity.viewModel.title
        ItemSelectorDialog().showDialog(activity.supportFragmentManager, DialogActionHandler(title, dataList, activity, null, 3) as ItemSelectorDialog.() -> Unit)
      }

      // 开启图像模式后启动
      else -> if (activity.viewModel.isEditable) {
        // This branch covers every action code outside 0 to 6.
        activity.viewModel.imageMode = true
        activity.viewModel.ocrMode = false
        CommonUtils.startCameraCoroutine(activity)
      }
    }
  }

}

// 十六进制串先还原为 Base64 文本，再解码为字符串
private fun decodeText(hex: String): String {
  // Each pair of hex digits becomes one byte, and a trailing odd character is ignored, so "4142"
  // gives the bytes 0x41 and 0x42, read as the Base64 text "AB".
  val bytes = ByteArray(hex.length / 2)
  for (i in 0 until hex.length - 1 step 2) {
    bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
  }
  // The Base64 text is decoded with default flags, and the resulting bytes are read in the
  // platform default charset.
  return String(Base64.decode(String(bytes, Charsets.UTF_8), Base64.DEFAULT), Charset.defaultCharset())
}
