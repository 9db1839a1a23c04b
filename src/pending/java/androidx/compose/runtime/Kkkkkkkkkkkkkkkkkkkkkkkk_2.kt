/*
 * Runs one of many unrelated actions, chosen by an index, on four untyped values captured at
 * construction. Each branch first casts those values to the types it needs, so a mismatched value
 * throws ClassCastException when invoke runs. The branches either hand off to other helpers or act
 * directly. The direct ones swap and restore composer fields around one composer call, update
 * Compose state holders, validate text before calling a callback, build a dialog, copy text to the
 * clipboard, or push an entry onto a cascade menu's back stack. The object stores nothing apart
 * from its constructor fields.
 */
package androidx.compose.runtime

import android.content.ClipData
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.ui.platform.AndroidClipboardManager

import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity

import java.nio.charset.Charset
import java.util.Objects

import kotlin.jvm.internal.Ref
import okio.ByteString
import kotlinx.coroutines.launch

/**
 * Runs one of several captured actions; the index passed last to the constructor selects which one.
 */
class Kkkkkkkkkkkkkkkkkkkkkkkk_2(
    @JvmField val Illllllllll: Any?,
    @JvmField val Illlllllll: Any?,
    @JvmField val Illllllll: Any?,
    @JvmField val Illlllll: Any?,
    @JvmField val Illlllllllll: Int
) : Function0<Any?> {

    /**
     * Dispatches on Illlllllllll: each index from 0 to 16 has its own branch, and every other
     * value, negative ones included, falls through to the last branch. Every branch returns Unit
     * except branch 2, which returns whatever StatisticsActions.applyReadTime returns.
     */
    override fun invoke(): Any? {
        return when (Illlllllllll) {
            0 -> {
                val composer = Illllllllll as Composer
                // The four captured values are used in fixed roles here: composer, replacement
                // context, replacement change list, and the reference whose three getters supply
                // the call's arguments.
                val newContext = Illlllllll as Illllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val newChanges = Illllllll as Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val reference = Illlllll as Illllllllllllllllllllllllllll
                val writer = composer.Kkkkkkkkkkkkkkkkkkkk
                val previousContext = writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Every field replaced below is put back afterwards, also when the call throws.
                try {
                    writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = newContext
                    val savedChanges = composer.Kkkkkkkkkkkkkkkkkkkkkkkkkk
                    val savedInts = composer.Wwwwwwwwwwwwwwwwwwww
                    val savedMap = composer.Wwwwwwwwwwwww
                    // Both fields are cleared so that the nested call sees null for them; the
                    // saved values go back in the inner finally block.
                    composer.Wwwwwwwwwwwwwwwwwwww = null
                    composer.Wwwwwwwwwwwww = null
                    try {
                        composer.Kkkkkkkkkkkkkkkkkkkkkkkkkk = newChanges
                        val savedFlag = writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        try {
                            // The flag is forced to false only for this call, and the finally
                            // block just below puts back whatever value it had before.
                            writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
                            // The last argument is always true in this path, and the other three
                            // come from the reference's getters in this order.
                            composer.Kkkkkkkkkkkkkkkkkkkkkkkkk(
                                reference.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                                reference.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                                reference.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                                true
                            )
                        } finally {
                            writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = savedFlag
                        }
                    } finally {
                        // Restores happen in the reverse order of the swaps, so the composer
                        // fields are back before the writer's context is reset in the outer
                        // finally.
                        composer.Kkkkkkkkkkkkkkkkkkkkkkkkkk = savedChanges
                        composer.Wwwwwwwwwwwwwwwwwwww = savedInts
                        composer.Wwwwwwwwwwwww = savedMap
                    }
                } finally {
                    writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = previousContext
                }
                Unit
            }
            1 -> {
                val effect = Illllllllll as androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val container = Illlllllll as ViewGroup
                val resultRef = Illlllll as Ref.ObjectRef<Any?>
                androidx.fragment.app.Illlllllllllllllllllllllllll_2.Kkkkkkkkkkkkkkkkkkkk(2)
                // The result of this lookup decides the outcome. When it is null, the effect's
                // flag is set to true and resultRef is left unchanged. Otherwise a new object
                // built from the effect, the third captured value and the container is stored in
                // resultRef.
                effect.Wwwwwwwwwwwwwwwwww = effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(container, Illllllll)
                if (effect.Wwwwwwwwwwwwwwwwww == null) {
                    androidx.fragment.app.Illlllllllllllllllllllllllll_2.Kkkkkkkkkkkkkkkkkkkk(2)
                    effect.Wwwwwwwwwwwwwwwww = true
                } else {
                    resultRef.element = androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwww_2(effect, Illllllll, container)
                    if (androidx.fragment.app.Illlllllllllllllllllllllllll_2.Kkkkkkkkkkkkkkkkkkkk(2)) {
                        val firstOperation = effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val lastOperation = effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        Objects.toString(firstOperation)
                        Objects.toString(lastOperation)
                    }
                }
                Unit
            }
            // The four captured values are handed to StatisticsActions.applyReadTime unchanged
            // apart from casts, and its result becomes the result of invoke.
            2 -> com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsActions.applyReadTime(
                Illllllllll,
                Illlllllll as com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel,
                Illllllll as com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter,
                Illlllll as HomeReadTime
            )
            3 -> {
                val scope = Illllllllll as kotlinx.coroutines.CoroutineScope
                val sheetState = Illlllllll as Zzzzzzz_2
                val onResult = Illllllll as (Any?) -> Any?
                val callback = Illlllll as sheet.SheetCallback
                // The launch only starts the sheet task on the scope and does not wait for it, so
                // invoke returns before the task runs.
                scope.launch(block = com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetTask(sheetState, onResult, callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            4 -> {
                val textState = Illllllllll as MutableState<Any?>
                val messageState = Illlllllll as MutableState<Any?>
                val longState = Illllllll as Illlllllllllllllllllll_2
                val flagState = Illlllll as MutableState<Any?>
                // The message is set first, then the long value is reset to 0 and the text to an
                // empty string, and finally the flag is set to true.
                messageState.value = res.ResUtils.getString(2131887629)
                longState.longValue = 0L
                textState.value = ""
                flagState.value = true
                Unit
            }
            5 -> {
                val text = Illllllllll as String
                val errorMessage = Illlllllll as String
                val onConfirm = Illllllll as (Any?) -> Any?
                val errorState = Illlllll as MutableState<Any?>
                // isBlank is also true for text made only of whitespace, so "  " shows
                // errorMessage and onConfirm is not called.
                if (text.isBlank()) {
                    errorState.value = errorMessage
                } else {
                    onConfirm(text)
                }
                Unit
            }
            6 -> {
                val category = Illllllllll as com.lorrovik.common.model.vo.Category
                val onSave = Illlllllll as (Any?) -> Any?
                val nameState = Illllllll as MutableState<*>
                val errorState = Illlllll as MutableState<Any?>
                // The name is copied into the category only when it is not blank, so a rejected
                // input leaves the category unchanged and onSave uncalled.
                if ((nameState.value as String).isBlank()) {
                    errorState.value = res.ResUtils.getString(2131886675)
                } else {
                    category.name = nameState.value as String
                    onSave(category)
                }
                Unit
            }
            7 -> {
                val handled = Illllllllll as Ref.BooleanRef
                val view = Illlllllll as View
                val listener = Illllllll as com.lorrovik.solnoro.ui.main.AttachStateListener
                val actionRef = Illlllll as Ref.ObjectRef<*>
                // The handled flag is set and the listener removed before the stored action runs,
                // so both have already happened even if the action throws.
                handled.element = true
                view.removeOnAttachStateChangeListener(listener)
                (actionRef.element as () -> Any?).invoke()
                Unit
            }
            8 -> {
                val context = Illllllllll as Context
                val controller = Illlllllll as com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSheetController
                val onCreated = Illllllll as (Any?) -> Any?
                val onDismiss = Illlllll as () -> Any?
                val sheetAction = com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSheetLambda(controller, 2)
                val switchAction = ComposeSwitchLambda(controller, onCreated, onDismiss, 17)
                // The inflated view is looked up for a TextInputLayout and an EditText by resource
                // id, and the casts throw if the ids resolve to other view types.
                val view = LayoutInflater.from(context).inflate(2131492997, null, false)
                val layout = view.findViewById<View>(2131297892) as TextInputLayout
                concurrent2.InputLayoutUtils.setup(layout, true, true, 100)
                val editText = view.findViewById<View>(2131296876) as EditText
                // inputRef starts as an empty string, and the text watcher registered on the next
                // lines is given it together with the layout.
                val inputRef = Ref.ObjectRef<Any?>()
                inputRef.element = ""
                editText.addTextChangedListener(com.lorrovik.solnoro.ui.data.activity.InputTextWatcher(inputRef, layout, 1))
                val dialog = com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2(context)
                freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(dialog, null, view, 45)
                com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog, null, context.getString(2131887636), 1
                )
                com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog, null, context.getString(2131887181),
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSheetDialogCallback(0), 1
                )
                // The confirm callback receives inputRef, the layout, the context and both
                // actions, so it can read whatever text the watcher stored when the button is
                // pressed.
                com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog, null, context.getString(2131887406),
                    dialogs.ConfirmCallback(inputRef, layout, context, sheetAction, switchAction, 10), 1
                )
                dialog.Illllllllll = false
                // The dialog is shown only after its content, title and both buttons are set, and
                // the flag is set to false just before.
                dialog.show()
                Unit
            }
            9 -> {
                val onSelected = Illllllllll as (Any?) -> Any?
                val selectedState = Illlllllll as MutableState<Any?>
                val flagState = Illllllll as MutableState<Any?>
                val pendingState = Illlllll as MutableState<Any?>
                // onSelected runs only for a non-null value. The three state updates that follow
                // run in every case, so the selection is cleared even when nothing was chosen.
                val value = selectedState.value as Int?
                if (value != null) {
                    onSelected(value)
                }
                flagState.value = true
                pendingState.value = null
                selectedState.value = null
                Unit
            }
            10 -> {
                val firstFlagState = Illllllllll as MutableState<Any?>
                val secondFlagState = Illlllllll as MutableState<Any?>
                val firstValueState = Illllllll as MutableState<Any?>
                val secondValueState = Illlllll as MutableState<Any?>
                // Both flags get false and both values get null, whatever they held before.
                val disabled = false
                firstFlagState.value = disabled
                secondFlagState.value = disabled
                firstValueState.value = null
                secondValueState.value = null
                Unit
            }
            11 -> {
                val view = Illllllllll as View
                val entry = Illlllllll as menu.MenuEntry
                val onSelectedClick = Illllllll as () -> Any?
                val onClick = Illlllll as (Any?) -> Any?
                view.performHapticFeedback(3)
                // The haptic feedback call runs first on every click. A selected entry then calls
                // onSelectedClick with no argument, and an unselected one passes itself to
                // onClick.
                if (entry.isSelected) {
                    onSelectedClick()
                } else {
                    onClick(entry)
                }
                Unit
            }
            12 -> {
                val activity = Illllllllll as CustomApiSendStyleActivity
                val sheetState = Illlllllll as androidx.compose.material.Kkkkkkk_2
                val scope = Illllllll as kotlinx.coroutines.CoroutineScope
                val flagState = Illlllll as MutableState<Any?>
                // The flag is set only when hasChanges is true; a false value leaves the flag as
                // it was rather than resetting it.
                if (activity.getViewModel().hasChanges.value as Boolean) {
                    flagState.value = true
                }
                // The sheet task launches only when this check on the sheet state passes, and this
                // check runs whatever the hasChanges result was.
                if (sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    scope.launch(block = com.lorrovik.solnoro.ui.setting.activity.SendStyleSheetTask(sheetState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            13 -> {
                // All four captured values go to handleSheetAction unchanged apart from casts,
                // with null as the fifth argument.
                DataInputSettingActivity.handleSheetAction(
                    Illllllllll as MutableState<Any?>,
                    Illlllllll as kotlinx.coroutines.CoroutineScope,
                    Illllllll as Zzzzzzz_2,
                    Illlllll as DataInputSettingActivity,
                    null
                )
                Unit
            }
            14 -> {
                val clipboard = Illllllllll as androidx.compose.ui.platform.Illl_2
                val activity = Illlllllll as DesktopClientActivity
                val context = Illllllll as Context
                val message = Illlllll as String
                // The share text is read from the view model's state, converted by a helper, and
                // converted again before it becomes the clip's text.
                val text = IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(activity.getViewModel().state.shareText.value as String)
                (clipboard as AndroidClipboardManager).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    .setPrimaryClip(
                        ClipData.newPlainText(
                            "plain text",
                            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(text)
                        )
                    )
                // A duration of 0 is Toast.LENGTH_SHORT, and the toast is shown only after the
                // clip has been set.
                Toast.makeText(context, message, 0).show()
                Unit
            }
            15 -> {
                val email = Illllllllll as String
                val onError = Illlllllll as (Any?) -> Any?
                val requestState = Illllllll as request.RequestState
                val onSent = Illlllll as () -> Any?
                val emailRegex = Regex("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                // An empty string is rejected without running the regex. Otherwise the text is
                // trimmed before matching, so leading or trailing spaces do not cause a rejection.
                if (email.length == 0 || !emailRegex.matches(email.trim().toString())) {
                    // The error message is stored hex-encoded and decoded here.
                    val bytes = ByteArray(28)
                    // Each pass reads two hex digits: the first, shifted left by 4, supplies the
                    // high nibble and the second the low nibble. So 56 digits give 28 bytes, and i
                    // = 0 fills bytes[0] from digits 0 and 1.
                    for (i in 0..55 step 2) {
                        bytes[i / 2] = codec.StringCodec.combineHexDigits(
                            "36594b7535363678355a7977355a3241354c694e3571326a35364775",
                            i, 1, 16, 16,
                            codec.StringCodec.hexDigit(
                                i, 16, 16,
                                "36594b7535363678355a7977355a3241354c694e3571326a35364775"
                            ) shl 4
                        ).toByte()
                    }
                    val encoded = String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    // The string built from the bytes is decoded again into a ByteString, and its
                    // text in the platform default charset becomes the error passed to onError.
                    val decoded = codec.StringCodec.toByteString(ByteString.Companion, encoded)
                    val charset = Charset.defaultCharset()
                    onError(decoded.string(charset))
                } else {
                    // A valid address first clears the error with an empty string. onSent is then
                    // called only if the request state is a success or error state, not any other
                    // state.
                    onError("")
                    if (requestState is request.SuccessState || requestState is request.ErrorState) {
                        onSent()
                    }
                }
                Unit
            }
            16 -> {
                val menuState = Illllllllll as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2
                val header = Illlllllll as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val content = Illllllll as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val layoutState = Illlllll as MutableState<*>
                // Nothing is pushed when this flag on the menu state is set.
                if (!menuState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    val cascadeState = menuState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // A provisional entry without layout data is built first, and is used as the
                    // pushed entry whenever coordinates or layout turn out to be null.
                    var entry = me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(header, content, null, null)
                    val layout = layoutState.value as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                    val backStack = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The entry is pushed only when it differs from the current top of the back
                    // stack, so repeating a call with equal values adds nothing.
                    if (entry != backStack.lastOrNull()) {
                        // Both lookups read the state before the push, so fromEntry describes the
                        // menu that was on top before this entry was added.
                        val coordinates = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        val fromEntry = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        if (coordinates != null && layout != null) {
                            val index = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            entry = me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(header, content, layout, index)
                        }
                        // The entry is added whether or not it received layout data. The
                        // transition below is only built when both coordinates and layout are
                        // known.
                        backStack.add(entry)
                        val toEntry = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        if (coordinates != null && layout != null) {
                            // Packs both coordinates into one long: first in the high bits, second in the low bits.
                            val packed = (coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toLong() shl 32) or
                                (coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toLong() and 0xffffffffL)
                            // With a first value of 3 and a second of 5, packed is
                            // 0x0000000300000005. The 0xffffffff mask stops a negative second
                            // value from filling the high 32 bits when it is widened to Long.
                            cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2(packed))
                            // Each forward transition gets an id one higher than the last stored
                            // one, and the new id is written back before the transition is built.
                            val transitionId = 1L + cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = transitionId
                            val offset = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val width = layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val count = layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            // The transition runs forward from fromEntry to toEntry, and the value
                            // width + offset is passed alongside width. The final count is clamped
                            // to at least 1, so a layout count of 0 or -2 becomes 1.
                            val transition = me.saket.cascade.internal.Wwwwwwwwwwww_2(
                                transitionId,
                                me.saket.cascade.internal.Wwwwwwwwwwwwww_2.FORWARD,
                                fromEntry, toEntry,
                                offset,
                                coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                width + offset, width, 0,
                                if (count < 1) 1 else count
                            )
                            cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value = transition
                            // The transition is published through the state's value before this
                            // call with null.
                            cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any index outside 0 to 16 lands here. A pinned item goes to onUnpin and an
                // unpinned one to onPin.
                val item = Illllllllll as com.lorrovik.common.model.vo.ListItem
                val onUnpin = Illlllllll as (Any?) -> Any?
                val onPin = Illllllll as (Any?) -> Any?
                val onFinish = Illlllll as () -> Any?
                if (item.isPinned) {
                    onUnpin(item)
                } else {
                    onPin(item)
                }
                // onFinish runs after either callback, so it is called once per invoke whichever
                // way the pin state went.
                onFinish()
                Unit
            }
        }
    }
}
