/*
 * Runs one of several small UI callbacks picked by id, each branch casting the three stored values
 * to the types it expects. Branches toggle or close an emoji panel, dismiss a sheet, trigger
 * select-all, hide a sheet and then notify a fragment, and check email and password input. The
 * caller must pair each id with values of the matching types, or the casts throw
 * ClassCastException. An id with no branch does nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import codec.decode
import com.lorrovik.App
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.sheet.IntCounterObserver
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.solnoro.ui.time.fragment.TimingFragmentAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.SheetHideLambda
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.ui.read_calendar.compose.DoneEmojiIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.ByteString
import app.settings.EditMode
import java.nio.charset.Charset

/**
 * What function2, function3 and function0 hold depends entirely on id.
 */
class StateMachineAction(
  val function2: Any?,
  val function3: Any?,
  val function0: Any?,
  val id: Int,
) : () -> Any? {

  /**
   * Any completed call returns Unit; the work is done through side effects.
   */
  override fun invoke(): Any? {
    when (id) {
      2 -> {
        val mode = function2 as EditMode
        val onModeChange = function3 as (EditMode) -> Unit
        val emojiPanelVisible = function0 as MutableState<Boolean>
        val shouldToggleVisibility = mode == EditMode.EMOJI
        onModeChange(EditMode.EMOJI)
        // The panel closes only if mode was already EMOJI and the panel was open; EMOJI and open
        // gives false, EMOJI and closed gives true, and any other mode gives true.
        emojiPanelVisible.value = !(shouldToggleVisibility && emojiPanelVisible.value)
      }

      3 -> {
        val onDismissRequest = function2 as (Any?) -> Unit
        val visible = function0 as MutableState<Boolean>
        // Visibility is cleared before the callback runs, so the callback sees the sheet as
        // hidden.
        visible.value = false
        onDismissRequest(function3)
      }

      4 -> {
        val onInputChange = function2 as (String) -> Unit
        val emojiIcon = function3 as DoneEmojiIcon
        val emojiPanelVisible = function0 as MutableState<Boolean>
        onInputChange(emojiIcon.key)
        // The panel closes after the emoji key has been passed on.
        emojiPanelVisible.value = false
      }

      5 -> {
        val hasSelectAll = function2 as (Set<Long>) -> Boolean
        val onSelectAll = function3 as () -> Unit
        val selectedIds = function0 as MutableState<Set<Long>>
        // Whether an empty selection counts is left to the predicate.
        if (hasSelectAll(selectedIds.value)) {
          onSelectAll()
        }
      }

      8 -> {
        val coroutineScope = function2 as CoroutineScope
        val sheetState = function3 as SheetState
        val fragment = function0 as ReadTimingFragment
        // The completion handler is registered on the launched job, so it runs after the hide
        // finishes, fails or is cancelled.
        coroutineScope.launch(block = SheetHideLambda(sheetState))
          .invokeOnCompletion(TimingFragmentAction(fragment, 8))
      }

      11 -> {
        val emailText = function2 as String
        val onEmailChange = function3 as (String) -> Unit
        val pendingEmailMask = function0 as MutableState<String>
        val neededMaskLength = 10
        // The length must be exactly 10: input of 9 or 11 characters stores a message in
        // pendingEmailMask, and onEmailChange is not called.
        if (emailText.length != neededMaskLength) {
          // hex-encoded message text
          val hex = "35722b413572533735364342365a7941354c693649444577494f53396a513d3d"
          // Each pair of hex digits becomes one byte: the high digit is shifted left 4 bits and
          // the low digit added, so 64 digits fill 32 bytes.
          val bytes = ByteArray(32)
          for (i in 0..63 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
          }
          // The bytes are read as UTF-8, passed through decode, and the result is read with the
          // platform default charset.
          pendingEmailMask.value = ByteString
            .decode(String(bytes, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        } else {
          onEmailChange(emailText)
        }
      }

      12 -> {
        val emailText = function2 as String
        val onEmailEmpty = function3 as () -> Unit
        val onEmailVerified = function0 as () -> Unit
        // isBlank also treats whitespace-only input as empty.
        if (emailText.isBlank()) {
          onEmailEmpty()
        } else {
          onEmailVerified()
        }
      }

      13 -> {
        val passwordText = function2 as String
        val onPasswordChange = function3 as (String) -> Unit
        val onPasswordVerified = function0 as () -> Unit
        // A 7-character password sends the decoded message to onPasswordChange, and 8 characters
        // reach onPasswordVerified.
        if (passwordText.length < 8) {
          // hex-encoded message text
          val hex = "35612b4735364342365a572f3562716d354c694e364c617a3737794d3649657a35624352354c693649446767354c324e"
          // 96 hex digits fill these 48 bytes, using the same pairing as the email branch.
          val bytes = ByteArray(48)
          for (i in 0..95 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
          }
          onPasswordChange(
            ByteString
              .decode(String(bytes, Charsets.UTF_8))
              .string(Charset.defaultCharset())
          )
        } else {
          onPasswordVerified()
        }
      }

    }
    return Unit
  }
}
