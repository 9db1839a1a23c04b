/*
 * Handles the taps on the note export screen, with one listener instance per button. Each listener
 * carries a fixed action code, and onClick maps that code to one step: asking the presenter for
 * tags, showing the export-target menu or more options, opening Notion connection or setup, or
 * opening a help page for an export target. The action code 9 records an analytics event and may
 * check stored preferences and show a dialog before it asks the presenter to validate the selected
 * source's config. Both the presenter and the view model's selection state live on the
 * NoteExportActivity passed in.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import app.ui.MenuSheetHelper
import android.content.Intent
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import notes.model.NoteSourceType
import vm.showBottomSheet
import com.umeng.analytics.MobclickAgent
import java.nio.charset.Charset

/**
 * Each instance is bound to a NoteExportActivity and one action code from the companion; the code
 * never changes, so each click always takes the same branch of onClick.
 */
class ExportClickListener(
    private val activity: NoteExportActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            ACTION_SELECT_TAGS -> {
                // The cast throws ClassCastException if the activity's presenter is not a
                // NoteExportPresenter.
                val presenter = activity.mPresenter as NoteExportPresenter
                presenter.requestTagsForDialog()
            }

            ACTION_SHOW_EXPORT_TARGETS -> {
                // Marks a target as selected only when its id, turned into an Int, equals the
                // selected source id, so at most one id matches. A null selection leaves every
                // target unselected.
                activity.viewModel.exportTargets.value.forEach { exportTarget ->
                    exportTarget.isSelected = activity.viewModel.selectedSourceId.value == exportTarget.id.toInt()
                }
                // The menu shows the same target list objects that were just marked, so the
                // selected state appears in the sheet.
                MenuSheetHelper().apply {
                    menuStyle = 2
                    title = "导出目标"
                    setMenuItems(activity.viewModel.exportTargets.value)
                }.show(activity.supportFragmentManager)
            }

            ACTION_SHOW_MORE_OPTIONS -> {
                showBottomSheet(activity, activity.repository)
            }

            ACTION_CONNECT_NOTION -> {
                activity.startActivity(
                    Intent(activity, NotionConnectionActivity::class.java)
                        .putExtra("returnOnConnected", false)
                )
            }

            ACTION_SETUP_NOTION -> {
                activity.loadingService.showEditDialog()
            }

            ACTION_OPEN_YUQUE_DOC -> {
                AppUtils.openUrl(activity, "https://docs.notes.example/#/export/yuque")
            }

            ACTION_OPEN_NOTION_DOC -> {
                AppUtils.openUrl(activity, "https://docs.notes.example/#/export/notion")
            }

            ACTION_OPEN_SIYUAN_DOC -> {
                AppUtils.openUrl(activity, "https://docs.notes.example/#/export/siyuan")
            }

            ACTION_OPEN_OBSIDIAN_DOC -> {
                AppUtils.openUrl(activity, "https://docs.notes.example/#/export/obsidian")
            }

            ACTION_SHOW_CHARSET_PROMPT -> {
                val requiresCharsetPrompt = setOf(
                    NoteSourceType.YUQUE.persistedId,
                    NoteSourceType.NOTION.persistedId,
                    NoteSourceType.ONENOTE.persistedId,
                    NoteSourceType.SIYUAN.persistedId,
                    NoteSourceType.OBSIDIAN.persistedId,
                    NoteSourceType.PDF.persistedId,
                )
                // With no source selected, the YUQUE id is used, but only for the analytics target
                // name.
                val selectedSourceId = activity.viewModel.selectedSourceId.value ?: NoteSourceType.YUQUE.persistedId
                // The event is recorded on every tap of this action, before any check, so it
                // counts attempts whether or not a dialog follows.
                MobclickAgent.onEventObject(
                    App.getAppInstance(),
                    "note_export",
                    AnalyticsTracker.createParams().apply {
                        this["target"] = AnalyticsTracker.targetName(selectedSourceId)
                    }
                )

                // Only the targets in the set above go through the preference checks. Any other
                // source goes straight to config validation.
                val needShowCharsetPrompt = requiresCharsetPrompt.contains(activity.viewModel.selectedSourceId.value!!)
                if (needShowCharsetPrompt) {
                    val promptMessage = decodeString("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                    val defaultExportChartSetEnabled = App.getSetting().encryptedPrefs
                        .getBooleanPreference(decodeString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                    // True only when the boolean preference is set and all three string
                    // preferences are non-blank. A blank or missing value in any one makes this
                    // false.
                    val customExportChartSetEnabled = defaultExportChartSetEnabled
                            && !App.getSetting().encryptedPrefs.getStringPreference(decodeString("59574e6a6233567564413d3d"), "").isNullOrBlank()
                            && !App.getSetting().encryptedPrefs.getStringPreference(decodeString("636d566d636d567a6146527661325675"), "").isNullOrBlank()
                            && !App.getSetting().encryptedPrefs.getStringPreference(decodeString("59574e6a5a584e7a564739725a57343d"), "").isNullOrBlank()
                    val webFontValue = App.getSetting().encryptedPrefs
                        .getStringPreference(decodeString("61325635"), "").orEmpty()
                    // Needs a non-blank stored value of exactly 10 characters and a second boolean
                    // preference set to true. For example, a 9-character value gives false.
                    val useWebFont = webFontValue.isNotBlank() && webFontValue.length == 10
                            && App.getSetting().encryptedPrefs.getBooleanPreference(decodeString("61584e4259335270646d46305a513d3d"), false)

                    // Either condition is enough. The result is published to
                    // KeywordHighlighter.liveData before the branch, so observers get it on both
                    // paths.
                    val enableTypeSet = customExportChartSetEnabled || useWebFont
                    KeywordHighlighter.liveData.setValue(enableTypeSet)
                    // When neither condition holds, a dialog is shown instead of validation. Its
                    // confirm button opens the premium page and its cancel button only dismisses
                    // it.
                    if (enableTypeSet.not()) {
                        AnalyticsTracker.trackPromptShown()
                        // The highlighted message is placed in the et_host view of the inflated
                        // credential layout.
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_yuque_export_credential, null)
                        (view.findViewById<View>(R.id.et_host) as TextView).text = KeywordHighlighter.highlightKeywords(activity, promptMessage)
                        MaterialDialog(activity).apply {
                            title(text = decodeString("3562794136594361366175593537716e35346d49"))
                            customView(view = view)
                            positiveButton(text = decodeString("355936373562794136594361")) {
                                PremiumHelper.openPremiumPage(activity)
                            }
                            negativeButton(text = decodeString("3536694e355a434f")) { it.dismiss() }
                            // Only the negative button is recolored, with common_red.
                            getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(R.color.common_red))
                        }.show()
                    } else {
                        (activity.mPresenter as NoteExportPresenter).validateConfig(activity.viewModel.selectedSource.id)
                    }

                } else {
                    (activity.mPresenter as NoteExportPresenter).validateConfig(activity.viewModel.selectedSource.id)
                }
            }

            else -> {
                // Any action code not handled above ends up here. It runs the export task only
                // while the selected source is ONENOTE, and does nothing otherwise.
                if (activity.viewModel.selectedSourceId.value == NoteSourceType.ONENOTE.persistedId) {
                    // The coroutine runs in the activity's lifecycleScope, so it is cancelled if
                    // the activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.runExportTask()
                    }
                }
            }
        }
    }

    /** Turns a hex-encoded Base64 literal back into its text. */
    private fun decodeString(hex: String): String {
        // Each pair of hex digits becomes one byte. For example, '6' and '1' give (6 shl 4) + 1 =
        // 97. A string of 2n characters yields n bytes, and an odd trailing digit is ignored.
        val base64 = ByteArray(hex.length / 2) { index ->
            ((Character.digit(hex[index * 2], 16) shl 4) + Character.digit(hex[index * 2 + 1], 16)).toByte()
        }
        // The bytes are read as UTF-8 Base64 text. The decoded result is then built with the
        // platform default charset, not fixed UTF-8.
        val text = String(base64, Charsets.UTF_8)
        return String(Base64.decode(text, Base64.DEFAULT), Charset.defaultCharset())
    }

    /**
     * Action codes 0 to 9, given to the constructor by whoever creates the listener. Any other
     * value falls to the ONENOTE-only branch of onClick.
     */
    companion object {
        private const val ACTION_SELECT_TAGS = 0
        private const val ACTION_SHOW_EXPORT_TARGETS = 1
        private const val ACTION_SHOW_MORE_OPTIONS = 2
        private const val ACTION_CONNECT_NOTION = 3
        private const val ACTION_SETUP_NOTION = 4
        private const val ACTION_OPEN_YUQUE_DOC = 5
        private const val ACTION_OPEN_NOTION_DOC = 6
        private const val ACTION_OPEN_SIYUAN_DOC = 7
        private const val ACTION_OPEN_OBSIDIAN_DOC = 8
        private const val ACTION_SHOW_CHARSET_PROMPT = 9
    }
}
