/*
 * Handles a bottom-sheet selection for the related-note list. The sheet is hidden first, then the
 * chosen index is passed to the list view model as the sort type and the sheet's visibility flag
 * is cleared. Index 5 is gated: it logs an analytics event, reads stored preferences to decide
 * whether the feature is unlocked, and publishes the result to KeywordHighlighter.unlockedState.
 * It then either applies the sort or builds a dialog instead. Preference keys and dialog texts
 * pass through decodeText before use.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import analytics.AnalyticsTracker
import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.compose.material3.ModalBottomSheetState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.umeng.analytics.MobclickAgent
import java.nio.charset.Charset

/**
 * Handles the option chosen in the bottom sheet. Option 5 (shuffle notes) is only
 * applied when the stored unlock checks pass; otherwise a dialog is shown.
 *
 * @param sheetState Modal bottom sheet state
 * @param it Index of the selected option
 * @param context Android context
 * @param activity The parent activity
 */
suspend fun ShuffleNotesCoroutine(
    sheetState: ModalBottomSheetState,
    it: Int,
    context: Context,
    activity: RelatedNoteListActivity
) {
    // Suspends until the sheet has hidden, so the later steps run only afterwards, for every
    // option.
    sheetState.hide()

    // Check if the selected option is the shuffle option
    if (it == 5) {
        // Logged before the unlock checks, so both locked and unlocked attempts are counted.
        MobclickAgent.onEventObject(App.appContext, "shuffle_notes", AnalyticsTracker.getShuffleParams())

        val message = decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")

        var hasActivationCode = false
        // Activation counts only when the stored flag is true and all three stored strings are
        // non-blank. A null string is treated as empty and ends the chain.
        if (App.Companion.getSetting().preferences.getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)) {
            val first = App.Companion.getSetting().preferences.getString(decodeText("59574e6a6233567564413d3d"), "")
            if ((first ?: "").isNotBlank()) {
                val second = App.Companion.getSetting().preferences.getString(decodeText("636d566d636d567a6146527661325675"), "")
                if ((second ?: "").isNotBlank()) {
                    val third = App.Companion.getSetting().preferences.getString(decodeText("59574e6a5a584e7a564739725a57343d"), "")
                    hasActivationCode = (third ?: "").isNotBlank()
                }
            }
        }

        val code = App.Companion.getSetting().preferences.getString(decodeText("61325635"), "") ?: ""
        var hasDeviceId = false
        // A stored code with any length other than 10 leaves hasDeviceId false, whatever the flag
        // holds.
        if (code.isNotBlank() && code.length == 10) {
            hasDeviceId = App.Companion.getSetting().preferences.getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
        }

        // Either check on its own is enough to unlock.
        val unlocked = hasActivationCode || hasDeviceId
        // Set before branching, so observers of unlockedState get the result on both paths.
        KeywordHighlighter.unlockedState.value = unlocked

        if (unlocked) {
            activity.noteListViewModel.changeSortType(it)
            activity.sheetViewModel.sheetVisible.value = false
        } else {
            // Inflated without a parent, because the dialog takes it as its custom view.
            val view = View.inflate(context, 2131493015, null)
            view.findViewById<TextView>(2131298097).text = message
            val dialog = MaterialDialog(context)
            dialog.title(text = decodeText("3562794136594361366175593537716e35346d49"))
            dialog.customView(view = view)
            HelperUtils.setPositiveButton(context, dialog, null, decodeText("355936373562794136594361"), 1)
            dialog.negativeButton(text = decodeText("3536694e355a434f")) { shown -> shown.dismiss() }
            HelperUtils.applyButtonColor(
                context, 2131100764,
                dialog.getActionButton(WhichButton.NEGATIVE),
                dialog
            )
        }
    } else {
        // Apply the selected option directly and close the sheet
        activity.noteListViewModel.changeSortType(it)
        activity.sheetViewModel.sheetVisible.value = false
    }
}

// Turns a hex string holding Base64 text into the stored string.
private fun decodeText(hex: String): String {
    // Expects an even number of hex digits, and each pair of characters becomes one byte.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // The high digit is shifted four bits and the low digit added. For "41", 4 shl 4 = 64,
        // plus 1, gives byte 65.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The bytes are read as UTF-8 Base64 text and decoded. The result becomes a string in the
    // platform default charset.
    return String(Base64.decode(String(bytes, Charsets.UTF_8), Base64.DEFAULT), Charset.defaultCharset())
}
