/*
 * Connects an export screen to its Notion backup page. It reads the stored token, opens dialogs to
 * rename the page or enter a token, and writes the resulting page status into two bound views.
 * Page names are saved per token id in PreferenceStore. The status comes from
 * resolveBackupPageStatus, given that store, the token and the name. Both dialogs end by calling
 * refreshSummary, so the views show any name or token just saved. When there is no token,
 * showEditDialog hands off to onMissingToken instead of opening a dialog.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import backup.resolveBackupPageStatus
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import entity.NotionTokenEntity
import input.configureTextInput
import app.settings.PreferenceStore

/**
 * summaryView receives the page status text and its content description. actionView is shown only
 * while a current target exists. onMissingToken runs when the edit dialog is requested without a
 * token.
 */
class NotionTokenDialogHelper(
    private val activity: AppCompatActivity,
    private val summaryView: TextView,
    private val actionView: TextView,
    private val onMissingToken: () -> Unit,
) {
    /**
     * The book batch export screen's helper: its library page line (infoFour) and the line shown
     * once a library page exists (infoFive); with no token the Notion connection screen opens, to
     * come back once connected.
     */
    internal constructor(activity: com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity) : this(
        activity,
        activity.binding.infoFour,
        activity.binding.infoFive,
        {
            activity.startActivity(
                android.content.Intent(activity, com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity::class.java)
                    .putExtra("returnOnConnected", true)
            )
        },
    )

    /**
     * The batch note export screen's helper: its Notion status line and the label beside it; with no token the
     * Notion connection screen opens, to come back once connected.
     */
    internal constructor(activity: com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity) : this(
        activity,
        activity.binding.notionStatusView,
        activity.binding.labelText4,
        {
            activity.startActivity(
                android.content.Intent(activity, com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity::class.java)
                    .putExtra("returnOnConnected", true)
            )
        },
    )

    companion object {
        /**
         * The note export screen's helper: its Notion target line (tv_export_info) and its connect row; with no
         * token the Notion connection screen opens, to come back once connected.
         */
        fun create(activity: com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity) = NotionTokenDialogHelper(
            activity,
            activity.binding.exportInfoText,
            activity.binding.connectButton,
            {
                activity.startActivity(
                    android.content.Intent(activity, com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity::class.java)
                        .putExtra("returnOnConnected", true)
                )
            },
        )
    }

    private val onSelectExistingPage: () -> Unit = {}
    private val settingHelper: PreferenceStore = PreferenceStore.getInstance(activity.applicationContext)
    /**
     * The token is read again on every call, not cached. A token saved on the connection screen is
     * therefore seen on the next refresh.
     */
    private val tokenGetter: () -> NotionTokenEntity? = { NotionTokenEntity.fromContext(activity) }
    private val tokenNameGetter: () -> String = { settingHelper.notionPageName }

    fun showEditDialog() {
        // No token means no page to name, so control passes to onMissingToken and nothing else
        // happens.
        val token = tokenGetter()
        if (token == null) {
            onMissingToken()
            return
        }
        val pageName = tokenNameGetter()
        // Saves the current name under this token's id before the status is resolved from the same
        // store.
        settingHelper.saveNotionPageName(token.id, pageName)
        val pageStatus = resolveBackupPageStatus(settingHelper, token, pageName)
        val hasCurrentTarget = pageStatus.hasCurrentTarget
        val tokenId = token.id
        // The view is inflated with no parent because the dialog becomes its host.
        val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_backup_page_title, null)
        val tiLPageTitle = customView.findViewById<TextInputLayout>(R.id.tiLPageTitle)
        // The title is required, its error clears on edit, and it is capped at 100 characters.
        tiLPageTitle.configureTextInput(
            required = true,
            clearErrorOnChanged = true,
            maxLength = 100,
        )
        val etPageTitle = customView.findViewById<TextInputEditText>(R.id.etPageTitle)
        val isCreateNew = pageStatus.isPendingCreation
        // An existing target pre-fills its own display name; otherwise a fixed default title is
        // offered. selectAll lets the user type over it at once.
        etPageTitle.setText(if (hasCurrentTarget) pageStatus.displayName else "\u7eb8\u95f4\u4e66\u6458 \u00b7 \u4e66\u5e93")
        etPageTitle.selectAll()
        etPageTitle.doAfterTextChanged { tiLPageTitle.error = null }

        val selectLink = customView.findViewById<TextView>(R.id.tvSelectExisting)
        val tvDialogMessage = customView.findViewById<TextView>(R.id.tvDialogTip)
        tvDialogMessage.setText(if (isCreateNew) R.string.dialog_backup_page_message_create else R.string.dialog_backup_page_message_change)
        // The link to bind an existing page appears only when a target exists that is still
        // pending creation.
        selectLink.isVisible = hasCurrentTarget && isCreateNew

        // lateinit is used because the link listener below captures the dialog before it is
        // assigned. The link cannot be clicked until the dialog is shown, so the dialog is always
        // set by then.
        lateinit var changeDialog: MaterialDialog
        // 改为绑定已有页面：关闭当前弹窗后交给外部处理
        selectLink.setOnClickListener {
            changeDialog.dismiss()
            onSelectExistingPage()
        }
        changeDialog = MaterialDialog(activity).apply {
            title(if (isCreateNew) R.string.dialog_backup_page_title_create else R.string.dialog_backup_page_title_change)
            customView(view = customView, horizontalPadding = true)
            negativeButton(R.string.cancel) {
                it.dismiss()
            }
            positiveButton(R.string.finish) { dialog ->
                val newName = etPageTitle.text?.toString().orEmpty().trim()
                // A blank or whitespace-only title leaves the dialog open, since auto-dismiss is
                // off.
                if (newName.isEmpty()) {
                    return@positiveButton
                }
                // The new title is compared with the name read when the dialog opened, and is
                // written only if it differs.
                if (newName != pageName) {
                    settingHelper.saveNotionPageName(tokenId, newName)
                }
                dialog.dismiss()
                // The refresh runs after the new name is stored, so the summary view shows it.
                refreshSummary()
            }
            // 关闭自动消失，由按钮回调自行决定何时关闭
            noAutoDismiss()
            // Focuses the title field and asks for the soft keyboard once the dialog is visible. A
            // missing InputMethodManager is tolerated.
            setOnShowListener {
                etPageTitle.requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(etPageTitle, InputMethodManager.SHOW_IMPLICIT)
            }
            show()
        }
    }

    /**
     * Asks for a Notion token; save hands the trimmed token to [onToken] and closes the dialog only
     * when [onToken] accepts it (a blank token is not handed on). The summary is refreshed after.
     */
    fun showRequiredTokenDialog(onToken: (String) -> Boolean) {
        // A plain EditText is used, with none of the length or required rules of the page title
        // field.
        val input = android.widget.EditText(activity)
        MaterialDialog(activity).show {
            title(R.string.hint_export_notion)
            customView(view = input, horizontalPadding = true)
            noAutoDismiss()
            negativeButton(R.string.cancel) { it.dismiss() }
            positiveButton(R.string.notion_token_action_save) { dialog ->
                val token = input.text?.toString().orEmpty().trim()
                if (token.isEmpty() || !onToken(token)) return@positiveButton
                dialog.dismiss()
                refreshSummary()
            }
        }
    }

    fun refreshSummary() {
        val currentToken = tokenGetter()
        // With no token, the page name is empty and nothing is saved. The status is then resolved
        // for a null token.
        val pageName = if (currentToken == null) "" else tokenNameGetter()
        if (currentToken != null) {
            settingHelper.saveNotionPageName(currentToken.id, pageName)
        }
        val pageStatus = resolveBackupPageStatus(settingHelper, currentToken, pageName)
        val summary = pageStatus.displayName
        summaryView.text = summary
        // The content description copies the text, so accessibility services read the same
        // summary.
        summaryView.contentDescription = summary
        actionView.isVisible = pageStatus.hasCurrentTarget
    }
}
