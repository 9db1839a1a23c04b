/*
 * Applies one user action on the note review settings screen, chosen by the action id given at
 * construction. Each branch casts the `view` argument to what it expects (a String or a selector
 * dialog). It writes the choice to the activity's app settings, posts a TRUE or FALSE payload on
 * the "action_note_review_setting_changed" bus, and refreshes a label or panel on the activity.
 * The book and tag selector branches share their keyword, showing flag and selected-id state
 * through `activity.viewModel`. Two branches act only when `PremiumHelper.checkPremium` returns
 * true.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import analytics.AnalyticsHelper
import android.graphics.Typeface
import android.util.Base64
import androidx.core.content.edit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.nio.charset.Charset

/**
 * Because the class implements Function1, an instance can be passed wherever a one-argument lambda
 * is expected. `actionId` never changes after construction, so each instance always runs the same
 * branch. Passing a `view` of the wrong type for that branch throws a ClassCastException.
 */
class NoteReviewSettingAction(private val activity: NoteReviewSettingActivity, private val actionId: Int) :
    Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (actionId) {
            // The two fixed names get a null typeface or the App typeface, and any other value is
            // taken as a file path. For example, an existing "/x/MyFont.ttf" is shown as "MyFont"
            // in that face, while a missing path falls back to the App typeface and shows the raw
            // path.
            0 -> {
                val font = view as String
                when (font) {
                    "系统默认" -> {
                        activity.binding.fontValue.setTypeface(null)
                        activity.binding.fontValue.text = font
                    }

                    "思源宋体" -> {
                        activity.binding.fontValue.typeface = App.Companion.getTypeface()
                        activity.binding.fontValue.text = font
                    }

                    else -> {
                        val customFontFile = File(font)
                        if (customFontFile.exists()) {
                            val customFont = Typeface.createFromFile(customFontFile)
                            activity.binding.fontValue.typeface = customFont
                            activity.binding.fontValue.text = customFontFile.nameWithoutExtension
                        } else {
                            activity.binding.fontValue.typeface = App.Companion.getTypeface()
                            activity.binding.fontValue.text = font
                        }
                    }
                }
            }

            // The preference defaults to true (OR) when absent. It is written and announced only
            // when the value actually changes, so repeated taps post nothing. `commit = true`
            // writes to storage synchronously before the event is posted.
            1 -> {
                if (!activity.getAppSettings().sp.getBoolean("noteReviewTagFilterRuleIsOr", true)) {
                    activity.getAppSettings().sp.edit(commit = true) {
                        putBoolean("noteReviewTagFilterRuleIsOr", true)
                    }
                    // Tag rule, sort, book and tag changes post TRUE. Background and stage font
                    // changes post FALSE.
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.TRUE)
                    activity.binding.tagRuleText.setText(activity.getString(R.string.contidion_or_str))
                }
            }

            2 -> {
                if (activity.getAppSettings().sp.getBoolean("noteReviewTagFilterRuleIsOr", true)) {
                    activity.getAppSettings().sp.edit(commit = true) {
                        putBoolean("noteReviewTagFilterRuleIsOr", false)
                    }
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.TRUE)
                    activity.binding.tagRuleText.setText(activity.getString(R.string.and_str))
                }
            }

            // Stores the selector's search text; case 11 does the same for tags.
            3 -> {
                val input = view as String
                activity.viewModel.bookKeyword = input
            }

            // The full `selectedBookIds` set is saved. The summary only lists books that are also
            // present in `bookList`, so a saved id with no matching book is left out of the
            // summary.
            4 -> {
                val dialog = view as BookSelectorDialog
                activity.getAppSettings()
                    .saveNoteReviewFromBookIds(activity.viewModel.selectedBookIds)
                val selected = activity.viewModel.bookList.filter { it.id in activity.viewModel.selectedBookIds }
                activity.updateBookSummary(selected)
                LiveEventBus.get("action_note_review_setting_changed")
                    .post(java.lang.Boolean.TRUE)
                dialog.dismiss()
            }

            // Case 6 clears the keyword, the showing flag and the selection. It skips all three
            // when `isStateSaved` is true, which leaves the viewModel values as they were.
            5 -> activity.viewModel.isBookSelectorShowing = true
            6 -> {
                if (!activity.isStateSaved) {
                    activity.viewModel.bookKeyword = ""
                    activity.viewModel.isBookSelectorShowing = false
                    activity.viewModel.selectedBookIds.clear()
                }
            }

            7 -> {
                // A missing key counts as type 0. Switching to 0 animates the color panel.
                if (activity.getAppSettings().sp.getInt("noteReviewBgType", 0) != 0) {
                    activity.getAppSettings().sp.edit { putInt("noteReviewBgType", 0) }
                    activity.animateColorPanel(true)
                    activity.refreshBgTypeLabel()
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.FALSE)
                }
            }

            8 -> {
                if (activity.getAppSettings().sp.getInt("noteReviewBgType", 0) != 1) {
                    // This analytics event fires on every attempt to pick type 1 while it is not
                    // already set, before the premium check. It is therefore recorded even when
                    // the check fails.
                    MobclickAgent.onEventObject(App.Companion.getAppContext(), "set_note_review_bg", AnalyticsHelper.recordVip())
                    // Nothing is saved or animated unless this returns true.
                    if (PremiumHelper.checkPremium(
                            activity.context,
                            decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                        )
                    ) {
                        activity.getAppSettings().sp.edit { putInt("noteReviewBgType", 1) }
                        activity.animateImagePanel(true)
                        activity.refreshBgTypeLabel()
                        LiveEventBus.get("action_note_review_setting_changed")
                            .post(java.lang.Boolean.FALSE)
                    }
                }
            }

            9 -> {
                // A missing key counts as sort rule 1. Case 9 stores 0 with the create_time_des
                // label, and case 10 stores 1 with create_time_asc.
                if (activity.getAppSettings().sp.getInt("noteReviewSortRule", 1) != 0) {
                    activity.getAppSettings().sp.edit { putInt("noteReviewSortRule", 0) }
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.TRUE)
                    activity.binding.sortRuleText.setText(activity.getString(R.string.create_time_des))
                }
            }

            10 -> {
                if (activity.getAppSettings().sp.getInt("noteReviewSortRule", 1) != 1) {
                    activity.getAppSettings().sp.edit { putInt("noteReviewSortRule", 1) }
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.TRUE)
                    activity.binding.sortRuleText.setText(activity.getString(R.string.create_time_asc))
                }
            }

            11 -> {
                val input = view as String
                activity.viewModel.tagKeyword = input
            }

            12 -> {
                // Mirrors case 4 for tags: saves `selectedTagIds`, summarizes the matching entries
                // of `tagList`, posts TRUE and dismisses.
                val dialog = view as ItemSelectorDialog
                activity.getAppSettings()
                    .saveNoteReviewFromTagIds(activity.viewModel.selectedTagIds)
                val selected = activity.viewModel.tagList.filter { it.id in activity.viewModel.selectedTagIds }
                activity.updateTagSummary(selected)
                LiveEventBus.get("action_note_review_setting_changed")
                    .post(java.lang.Boolean.TRUE)
                dialog.dismiss()
            }

            13 -> activity.viewModel.isTagSelectorShowing = true
            14 -> {
                if (!activity.isStateSaved) {
                    activity.viewModel.tagKeyword = ""
                    activity.viewModel.isTagSelectorShowing = false
                    activity.viewModel.selectedTagIds.clear()
                }
            }

            15 -> {
                // Cases 15 and 16 store the fixed font name. The inequality check keeps a repeat
                // choice from posting another event.
                if (activity.getAppSettings().getNoteReviewStageFont() != "系统默认") {
                    activity.getAppSettings().saveNoteReviewStageFont("系统默认")
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.FALSE)
                }
            }

            16 -> {
                if (activity.getAppSettings().getNoteReviewStageFont() != "思源宋体") {
                    activity.getAppSettings().saveNoteReviewStageFont("思源宋体")
                    LiveEventBus.get("action_note_review_setting_changed")
                        .post(java.lang.Boolean.FALSE)
                }
            }

            else -> {
                MobclickAgent.onEventObject(App.Companion.getAppContext(), "set_note_review_font", AnalyticsHelper.recordVip())
                if (PremiumHelper.checkPremium(
                        activity,
                        decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                    )
                ) {
                    activity.fontPickerLauncher.launch(arrayOf("*/*"), null)
                }
            }
        }
    }
}

// Turns a hex string into its UTF-8 text, Base64-decodes that and reads the result with the default charset.
private fun decodeText(hex: String): String {
    // Each pair of hex digits becomes one byte; for example, "4a" gives (4 shl 4) + 10 = 74. An
    // odd-length input makes `hex[i + 1]` throw StringIndexOutOfBoundsException. A non-hex
    // character yields -1 from `Character.digit`, which produces a wrong byte without any error.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    val encoded = String(bytes, Charsets.UTF_8)
    // `Base64.decode` throws IllegalArgumentException if the intermediate text is not valid
    // Base64.
    return String(Base64.decode(encoded, Base64.DEFAULT), Charset.defaultCharset())
}
