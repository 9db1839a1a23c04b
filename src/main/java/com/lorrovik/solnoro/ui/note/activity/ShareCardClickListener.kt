/*
 * Handles clicks on the share-card screen and picks one of two paths by the action code given at
 * construction. Action 0 loads the last-used share choices from preferences into the activity's
 * ListViewModel and builds style and font lists from them. It then computes and saves the sheet
 * state, observes the data store, and opens a Compose bottom sheet. Any other code saves the
 * activity's card bitmap through its ShareCardPresenter, but first runs two stored checks from
 * App.instance.kv when the draft is selected. If neither check passes, it shows a locked dialog
 * instead. decodeHex turns the hex literals into the strings passed to StringCodec.
 */
package com.lorrovik.solnoro.ui.note.activity

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import codec.StringCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.data.repository.ShareCardRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogTitleHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick
import com.lorrovik.solnoro.helper.PremiumHelper as PremiumManager
import com.lorrovik.solnoro.mvp.presenter.note.ShareCardPresenter
import com.lorrovik.solnoro.ui.compose.bottomsheet.showComposeBottomSheet
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionInvoker
import com.lorrovik.solnoro.ui.note.fragment.NoteCountObserver
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentLambda
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetUiState
import com.lorrovik.solnoro.ui.note.fragment.findSelectedCard
import com.lorrovik.solnoro.ui.note.fragment.findSelectedSubject
import com.lorrovik.solnoro.ui.note.fragment.postShareCardState
import com.lorrovik.solnoro.ui.note.fragment.saveShareSettings
import com.lorrovik.solnoro.ui.note.fragment.refreshShareState
import com.lorrovik.solnoro.viewmodel.data.ListViewModel
import com.umeng.analytics.MobclickAgent
import androidx.compose.runtime.ComposableContent
import com.afollestad.materialdialogs.actions.getActionButton
import codec.EncodedBytes
import app.ui.util.CalendarUtils
import app.settings.PreferenceStore
import settings.ShareCardDataStore
import com.afollestad.materialdialogs.customview.customView

/**
 * One instance serves one button: action is fixed here and re-examined on every click, so the same
 * listener always takes the same branch.
 */
class ShareCardClickListener(
    val activity: ShareCardActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; every input comes from the activity, its view model,
     * preferences and App.instance.kv.
     */
    override fun onClick(view: View?) {
        // s starts empty and is the default for the preference reads and name fallbacks in action
        // 0; in the other branch it is replaced by the stored code when that read is non-null.
        var s = ""
        val activity = activity
        // Only 0 opens the settings sheet; every other value, such as 1 or -1, goes to the save
        // path.
        when (action) {
            0 -> {
                val repository = ShareCardRepository(activity)
                val appearanceSettings =
                    PreferenceStore.getInstance(App.context)
                val dataStore =
                    ShareCardDataStore.instanceHolder.getInstance(App.context) as ShareCardDataStore
                // ViewModelProvider scoped to the activity returns the same ListViewModel on each
                // click, so the fields set below last for the activity's lifetime.
                val viewModel = ViewModelProvider(activity).get(
                    ListViewModel::class.java
                )
                // Both lists are fresh ArrayLists, and the fill and mark calls below work on these
                // lists.
                val list = ArrayList(ShareCardRepository.getBuiltinCardStyles())
                val list1 = ArrayList(repository.getFontList())
                // The state starts with empty lists, empty strings, both flags false and 0;
                // refreshShareState fills it before the sheet is shown.
                val state = mutableStateOf(
                    ShareSettingSheetUiState(
                        emptyList(),
                        emptyList(), emptyList(), "", "", "", isShareIdea = false, isShareQRCode = false, 0
                    )
                )
                // Because s is the default, a missing key yields an empty name rather than null.
                viewModel.selectedSubjectName = appearanceSettings.preferences.getString(
                    "key_share_card_latest_selected_subject", s
                )!!
                val preferences = appearanceSettings.preferences
                viewModel.selectedCardName = preferences.getString(
                    "key_share_card_latest_selected_style", s
                )!!
                // Both append flags default to true when they were never saved.
                viewModel.isShareIdea =
                    preferences.getBoolean("key_share_card_latest_is_append_idea", true)
                viewModel.isShareQRCode =
                    preferences.getBoolean("key_share_card_latest_is_append_marketing", true)
                // The typeface falls back to a fixed font name when none is stored.
                viewModel.selectedTypefaceName = preferences.getString(
                    "key_share_card_latest_selected_typeface", "思源宋体"
                )!!
                // This must run after the view model fields are set, because it receives the saved
                // subject and card names read just above.
                CalendarUtils.fillSubjects(
                    App.context,
                    list,
                    viewModel.selectedSubjectName,
                    viewModel.selectedCardName
                )
                kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.markSelectedTypeface(viewModel.selectedTypefaceName, list1)
                // Runs after the lists are marked, so the state is built from the current
                // selections and both flags.
                refreshShareState(
                    list,
                    list1,
                    viewModel,
                    state,
                    viewModel.isShareIdea,
                    viewModel.isShareQRCode
                )
                // Without a selected subject or card, an empty string is saved in its place.
                val subjectText = findSelectedSubject(list)?.title ?: s
                val cardName = findSelectedCard(list)?.name ?: s
                // Written back at once so preferences match what the sheet opens with.
                saveShareSettings(appearanceSettings, state, subjectText, cardName)
                postShareCardState(list, list1, state)
                // The observer is tied to the activity's lifecycle. The same instance goes with
                // dataStore and code 15 into NoteActionInvoker, the sheet's dismiss action.
                val observer = NoteCountObserver(state, list, list1, viewModel)
                dataStore.changes().observe(activity, observer)
                val dismissAction = NoteActionInvoker(15, dataStore, observer)
                val sheetContent = NoteFragmentLambda(
                    state,
                    viewModel,
                    list,
                    list1,
                    appearanceSettings
                )
                showComposeBottomSheet(
                    activity, activity,
                    dismissAction,
                    ComposableContent(
                        sheetContent,
                        true,
                        1399227961
                    )
                )
            }

            else -> if (activity.viewModel.draft != null && activity.cardBitmap != null) {
                // Logged before the selected check, so the event fires on both save paths and also
                // when the locked dialog appears.
                MobclickAgent.onEventObject(App.context, "share_note_card", AnalyticsTracker.source)
                // Drafts that are not selected skip every check and save the bitmap directly.
                if (activity.viewModel.draft!!.isSelected) {
                    val context = activity.context
                    // Decoded up front but used only inside the locked dialog.
                    val lockedMessage = StringCodec.decodeToString(
                        "defaultCharset(...)",
                        StringCodec.decodeBytes(
                            EncodedBytes.Companion,
                            decodeHex("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                        )
                    )
                    // True only when the stored flag is true and all three stored strings are
                    // non-blank. Each else yields false, so the first blank value stops the
                    // remaining reads.
                    val hasStoredValues = if (StringCodec.readBoolean(
                            "defaultCharset(...)",
                            StringCodec.decodeBytes(
                                EncodedBytes.Companion,
                                decodeHex("61584e4259335270646d46305a554a3551574e6a6233567564413d3d")
                            ),
                            App.instance.kv,
                            false
                        )
                    ) {
                        val firstValue = StringCodec.readString(
                            "defaultCharset(...)",
                            StringCodec.decodeBytes(
                                EncodedBytes.Companion,
                                decodeHex("59574e6a6233567564413d3d")
                            ),
                            App.instance.kv,
                            ""
                        )
                        // A null read counts the same as blank.
                        if ((firstValue ?: "").isNotBlank()) {
                            val secondValue = StringCodec.readString(
                                "defaultCharset(...)",
                                StringCodec.decodeBytes(
                                    EncodedBytes.Companion,
                                    decodeHex("636d566d636d567a6146527661325675")
                                ),
                                App.instance.kv,
                                ""
                            )
                            if ((secondValue ?: "").isNotBlank()) {
                                val thirdValue = StringCodec.readString(
                                    "defaultCharset(...)",
                                    StringCodec.decodeBytes(
                                        EncodedBytes.Companion,
                                        decodeHex("59574e6a5a584e7a564739725a57343d")
                                    ),
                                    App.instance.kv,
                                    ""
                                )
                                (thirdValue ?: "").isNotBlank()
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Read whether or not the first check passed.
                    val storedCode = StringCodec.readString(
                        "defaultCharset(...)",
                        StringCodec.decodeBytes(
                            EncodedBytes.Companion,
                            decodeHex("61325635")
                        ),
                        App.instance.kv,
                        ""
                    )
                    // A null read leaves s empty, which fails the length test below.
                    if (storedCode != null) {
                        s = storedCode
                    }
                    // The code must be non-blank and exactly 10 characters; a 9-character value
                    // gives false without reading the second flag.
                    val hasValidCode = if (s.isNotBlank() && s.length == 10) {
                        StringCodec.readBoolean(
                            "defaultCharset(...)",
                            StringCodec.decodeBytes(
                                EncodedBytes.Companion,
                                decodeHex("61584e4259335270646d46305a513d3d")
                            ),
                            App.instance.kv,
                            false
                        )
                    } else {
                        false
                    }
                    // Either stored check is enough to unlock the premium feature
                    val isPremium = hasStoredValues || hasValidCode
                    // Set on every evaluation, false included, so anything watching premiumState
                    // sees the latest result.
                    PremiumManager.premiumState.value = isPremium
                    // The passing path saves exactly as the unselected-draft path does.
                    if (isPremium) {
                        (activity.lifecycleObserver as ShareCardPresenter)
                            .saveBitmapToLocal(activity.cardBitmap!!)
                    } else {
                        // The locked event is recorded before the dialog is built.
                        AnalyticsTracker.onPremiumLocked()
                        // Inflated with no parent, and its text view is filled from
                        // PremiumManager.lockedMessage using the message decoded above.
                        val contentView = LayoutInflater.from(context).inflate(2131493015, null)
                        contentView.findViewById<TextView>(2131298097).text =
                            PremiumManager.lockedMessage(context, lockedMessage)
                        val dialog = MaterialDialog(context)
                        // The title comes from DialogTitleHelper, which receives the decoded
                        // string and the dialog.
                        DialogTitleHelper.applyTitle(
                            "defaultCharset(...)",
                            StringCodec.decodeBytes(
                                EncodedBytes.Companion,
                                decodeHex("3562794136594361366175593537716e35346d49")
                            ),
                            dialog,
                            null,
                            1
                        )
                        dialog.customView(null, contentView)
                        // The positive button gets a callback holding the context, while the
                        // negative button shares a single INSTANCE.
                        dialog.positiveButton(
                            null,
                            StringCodec.decodeToString(
                                "defaultCharset(...)",
                                StringCodec.decodeBytes(
                                    EncodedBytes.Companion,
                                    decodeHex("355936373562794136594361")
                                )
                            ),
                            PremiumLockedDialogCallback(context),
                        )
                        dialog.negativeButton(
                            null,
                            StringCodec.decodeToString(
                                "defaultCharset(...)",
                                StringCodec.decodeBytes(
                                    EncodedBytes.Companion,
                                    decodeHex("3536694e355a434f")
                                )
                            ),
                            PremiumLockedNegativeClick.INSTANCE,
                        )
                        // Recoloured after negativeButton has set the button up and before show.
                        dialog.getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(context.getColor(2131100764))
                        dialog.show()
                    }
                } else {
                    (activity.lifecycleObserver as ShareCardPresenter)
                        .saveBitmapToLocal(activity.cardBitmap!!)
                }
            } else {
                // The resource text passes through toPlainText, and the toast appears only if the
                // result is non-blank.
                val msg =
                    activity.getString(R.string.note_desc_share_need_select_note_subject).toPlainText()
                if (!StringUtils.isBlank(msg)) {
                    Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    // Turns a hex string into text, two hex digits per byte.
    private fun decodeHex(hex: String): String {
        // Two hex characters make one byte, so 12 characters give a 6-byte array.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The digit read at i is shifted left 4 and passed with i to combineHexDigit, whose
            // result is stored at index i / 2.
            bytes[i / 2] = StringCodec.combineHexDigit(
                hex, i, 1, 16, 16,
                StringCodec.hexDigitAt(i, 16, 16, hex) shl 4
            ).toByte()
        }
        // The collected bytes are read as UTF-8 text.
        return String(bytes, Charsets.UTF_8)
    }

}
