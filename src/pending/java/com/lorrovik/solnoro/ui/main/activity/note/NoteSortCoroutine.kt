/*
 * Gates the shuffle option of the note sort sheet behind a stored unlock state. For sort type 5 it
 * logs an analytics event and reads several preference entries whose keys come from decodeKey. It
 * publishes the result to UnlockHelper.unlockState, then either shows a locked dialog and stops,
 * or falls through. Every other sort type, and an unlocked shuffle, hides the sheet, passes the
 * type to noteViewModel and clears binding.sortSheetVisible.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import analytics.AnalyticsTracker
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.material3.SheetState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.UnlockHelper
import com.umeng.analytics.MobclickAgent
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * Applies the sort type picked in the sort bottom sheet.
 * Shuffling first checks the stored unlock state and shows a prompt dialog while it is locked.
 */
public suspend fun TagNoteListActivity.noteSortCoroutine(
    sortType: Int,
    context: Context,
    sortBottomSheet: SheetState,
) {
    // 5: shuffle notes
    if (sortType == 5) {
        MobclickAgent.onEventObject(App.appContext, "shuffle_notes", AnalyticsTracker.shuffleNotesParams())
        val message = decodeKey("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
        // First unlock path: a stored boolean must be true and three stored strings must each be
        // non-blank; a missing string counts as blank through the empty default.
        val unlockedByFlag = App.instance.preferences.getBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false) &&
            !(App.instance.preferences.getString(decodeKey("59574e6a6233567564413d3d"), "") ?: "").isBlank() &&
            !(App.instance.preferences.getString(decodeKey("636d566d636d567a6146527661325675"), "") ?: "").isBlank() &&
            !(App.instance.preferences.getString(decodeKey("59574e6a5a584e7a564739725a57343d"), "") ?: "").isBlank()
        val code = App.instance.preferences.getString(decodeKey("61325635"), "") ?: ""
        // Second unlock path: the stored code must be exactly 10 characters, not all whitespace,
        // and a second stored boolean must be true.
        val unlockedByCode = !code.isBlank() && code.length == 10 &&
            App.instance.preferences.getBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)
        val unlocked = unlockedByFlag || unlockedByCode
        // Set before branching, so observers get the result whether or not the dialog follows.
        UnlockHelper.unlockState.value = unlocked
        if (!unlocked) {
            val view = View.inflate(context, R.layout.item_input_dialog, null)
            view.findViewById<TextView>(R.id.input).text = message
            val dialog = MaterialDialog(context)
            dialog.title(text = decodeKey("3562794136594361366175593537716e35346d49"))
            dialog.customView(view = view)
            HelperUtils.showLockedDialog(context, dialog, null, decodeKey("355936373562794136594361"), 1)
            dialog.negativeButton(text = decodeKey("3536694e355a434f")) { it.dismiss() }
            HelperUtils.tintButtonAndShow(
                context, R.color.theme_color_primary,
                dialog.getActionButton(WhichButton.NEGATIVE), dialog,
            )
            // Returning here leaves the sheet open and the current sort type unchanged.
            return
        }
    }
    // hide() suspends until the sheet finishes hiding, so the sort type is applied only after
    // that.
    sortBottomSheet.hide()
    noteViewModel.setSortType(sortType)
    binding.sortSheetVisible.setValue(false)
}

/** Hex-decodes [hex] into text, then Base64-decodes that text. */
private fun decodeKey(hex: String): String {
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // Each pair of hex digits becomes one byte, with the first digit as the high four bits:
        // "4a" gives (4 shl 4) + 10 = 74.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The !! throws if the hex-decoded text is not valid Base64.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
