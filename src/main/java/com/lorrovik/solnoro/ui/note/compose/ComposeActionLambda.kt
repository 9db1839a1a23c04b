/*
 * Turns each caller's captured values into a single callback whose behaviour is chosen by arity.
 * Arity 3 forwards a picked calendar day and then optional text. Arity 10 plays a white-noise item
 * or, for pro items, first checks stored preferences and shows an upgrade dialog when they fail.
 * Arity 11 cleans pasted input into a code. Arity 18 deletes the backups chosen on the backup
 * page. Every branch casts its captured values and p1 without checks, so a wrong pairing of arity
 * and values fails with ClassCastException when invoked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.compose

import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.util4.getActionButton
import analytics.AnalyticsTracker
import com.prolificinteractive.materialcalendarview.CalendarDay
import codec.EncodedBytes
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.PremiumHelper as ProStateHelper
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import player.NoisePlayback
import shared.InlineUtils
import com.afollestad.materialdialogs.customview.customView

/**
 * One-argument callback shared by several screens; [arity] selects the branch and the
 * captured values are cast to what that branch needs.
 */
class ComposeActionLambda private constructor(
    val arity: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments so that captured0 holds text, captured1 holds action and captured2
     * holds value; branch 3 reads them back in that layout.
     */
    constructor(arity: Int, value: Any?, text: String?, action: (Any?) -> Any?) :
        this(arity, text, action, value)

    /**
     * Same as the primary constructor with arity moved last; the captured values keep their order.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, arity: Int) :
        this(arity, captured0, captured1, captured2)

    /** Turns a hex literal into bytes, two characters per byte. */
    private fun decodeHex(hex: String): ByteArray {
        // The result holds one byte per pair of characters, for example four characters give two
        // bytes.
        val bytes = ByteArray(hex.length / 2)
        for (index in 0 until hex.length step 2) {
            // The digit at index, shifted left four bits, is passed as the high half; the call
            // combines it with the following character to form the byte at index / 2.
            bytes[index / 2] = InlineUtils.addHexDigit(
                hex,
                index,
                1,
                16,
                16,
                InlineUtils.hexDigitAt(index, 16, 16, hex) shl 4,
            ).toByte()
        }
        return bytes
    }

    /**
     * The hex text is turned into bytes, read as UTF-8 text, and that text is passed to
     * InlineUtils.decodeBase64; every preference key and dialog string below goes through this
     * step.
     */
    private fun decodeEncoded(hex: String) =
        InlineUtils.decodeBase64(EncodedBytes.Companion, String(decodeHex(hex), Charsets.UTF_8))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any arity other than 3, 10, 11 or 18 reaches the else branch and throws
        // IllegalArgumentException.
        return when (arity) {
            3 -> {
                val onDaySelected = captured1 as (Any?) -> Any?
                val text = captured0 as String?
                val onText = captured2 as (Any?) -> Any?
                val selectedDay = p1 as CalendarDay
                // The day is always delivered before the text callback, and that callback is
                // skipped entirely when the captured text is null.
                onDaySelected(selectedDay)
                if (text != null) {
                    onText(text)
                }
                Unit
            }

            10 -> {
                val fragment = captured0 as androidx.fragment.app.Fragment
                val playingState = captured1 as MutableState<Any?>
                val selectedState = captured2 as MutableState<Any?>
                val item = p1 as WhiteNoiseItemUiState
                // Only pro items are gated; other items go straight to playback below.
                if (item.whiteNoise.pro) {
                    // The event is logged on every tap of a pro item, before the unlock check, so
                    // it is counted even when the dialog is shown instead of playback.
                    MobclickAgent.onEventObject(App.appContext(), "play_white_noise", AnalyticsTracker.eventParams())
                    val context = fragment.requireContext()
                    val message = InlineUtils.decodeToString(
                        "defaultCharset(...)",
                        decodeEncoded(
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                        ),
                    )
                    // True only when the boolean flag is set and all three strings are non-blank;
                    // a missing string reads as "" and fails.
                    val hasStoredEntries = InlineUtils.getBoolean(
                        "defaultCharset(...)",
                        decodeEncoded("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                        App.appConfig().preferences,
                        false,
                    ) &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("59574e6a6233567564413d3d"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank() &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("636d566d636d567a6146527661325675"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank() &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("59574e6a5a584e7a564739725a57343d"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank()
                    val storedCode = InlineUtils.getString(
                        "defaultCharset(...)",
                        decodeEncoded("61325635"),
                        App.appConfig().preferences,
                        "",
                    ) ?: ""
                    // The stored code must be non-blank, exactly 10 characters long, and paired
                    // with a true flag; for example, a 9-character value fails even when the flag
                    // is true.
                    val hasStoredCode = !storedCode.isBlank() && storedCode.length == 10 &&
                        InlineUtils.getBoolean(
                            "defaultCharset(...)",
                            decodeEncoded("61584e4259335270646d46305a513d3d"),
                            App.appConfig().preferences,
                            false,
                        )
                    val unlocked = hasStoredEntries || hasStoredCode
                    // The shared pro state is overwritten on each check with the fresh result,
                    // whether it is true or false.
                    ProStateHelper.proState.value = unlocked
                    if (unlocked) {
                        NoisePlayback.play(playingState, selectedState, item)
                    } else {
                        // The layout is inflated before the dialog is built because the dialog
                        // writes the message into a TextView found inside that view.
                        val view = androidx.compose.ui.input.pointer.SharedSnippets.inflateTracked(
                            2131493015,
                            context,
                            null,
                        )
                        val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(
                            context,
                            message,
                            view.findViewById(2131298097) as TextView,
                            context,
                        )
                        DialogHelper.setEncodedTitle(
                            "defaultCharset(...)",
                            decodeEncoded("3562794136594361366175593537716e35346d49"),
                            dialog,
                            null,
                            1,
                        )
                        // The inflated view, which already holds the message, becomes the dialog
                        // body.
                        dialog.customView(null, view)
                        DialogHelper.setPositiveButton(
                            context,
                            dialog,
                            null,
                            InlineUtils.decodeToString(
                                "defaultCharset(...)",
                                decodeEncoded("355936373562794136594361"),
                            ),
                            1,
                        )
                        // The negative button uses the shared dismiss callback, so it only closes
                        // the dialog.
                        DialogHelper.negativeButton(
                            dialog,
                            null,
                            InlineUtils.decodeToString(
                                "defaultCharset(...)",
                                decodeEncoded("3536694e355a434f"),
                            ),
                            DialogHelper.dismissCallback,
                            1,
                        )
                        // Showing the dialog is the last step, after the title, body and both
                        // buttons are set; the button colour is applied to the negative button.
                        DialogHelper.showWithButtonColor(
                            context,
                            2131100764,
                            getActionButton(
                                dialog,
                                com.afollestad.materialdialogs.WhichButton.NEGATIVE,
                            ),
                            dialog,
                        )
                    }
                } else {
                    NoisePlayback.play(playingState, selectedState, item)
                }
                Unit
            }

            11 -> {
                val onCode = captured1 as (Any?) -> Any?
                val fallback = captured0 as String?
                val inputState = captured2 as MutableState<Any?>
                // Only plain spaces are removed; tabs, newlines and other characters stay.
                val pastedValue = p1 as String
                val builder = StringBuilder()
                for (index in 0 until pastedValue.length) {
                    val char = pastedValue[index]
                    if (char != ' ') {
                        builder.append(char)
                    }
                }
                val sanitizedDigits = builder.toString()
                // For example, "12 34 56" becomes "123456" (6 characters) and is passed on, while
                // 11 or more remaining characters send the captured fallback, which may be null,
                // instead.
                if (sanitizedDigits.length <= 10) {
                    onCode(sanitizedDigits)
                } else {
                    onCode(fallback)
                }
                // The input field is cleared after every paste, whichever value was sent.
                inputState.value = ""
                Unit
            }

            18 -> {
                // the backup page's remove, confirmed: the local backups picked in its list are deleted
                val activity = captured0 as com.lorrovik.solnoro.ui.backup.activity.BackupActivity
                val backupList = captured1 as List<app.file.Named>
                val listDialog = captured2 as MaterialDialog
                // The selection is turned into backup entries before anything is dismissed, so the
                // list reflects the indices at the moment of confirmation; an index outside
                // backupList throws here.
                val picked = activity.viewModel.selectedIndices.map { backupList[it] }
                (p1 as MaterialDialog).dismiss()
                // The work runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    com.lorrovik.common.service.backup.service.BackupListProcessor(picked).process()
                    // The list dialog closes only after process() returns, while the confirmation
                    // dialog p1 has already been dismissed above.
                    listDialog.dismiss()
                }
                Unit
            }

            else -> throw IllegalArgumentException("ComposeActionLambda has no branch $arity")
        }
    }
}
