/*
 * Builds and shows the app's MaterialDialog dialogs from companion functions: confirmations,
 * delete prompts, Notion export progress, authorization, token and path prompts, sort and choice
 * lists, and plain messages. Each function creates a dialog, sets its title, message or custom
 * view, wires the caller's lambdas to the button clicks, and then either shows the dialog or
 * returns it. createLoadingDialog and updateProgress share the views of
 * layout_notion_export_dialog, so the dialog that createLoadingDialog returns must be kept and
 * passed to every later updateProgress call. Several overloads delegate to the caller-texted
 * showConfirmDialog, showPathDialog or createTwoButtonDialog. The class also implements the TTS
 * player callback with empty bodies.
 */
package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.actions.getActionButton
import app.base.BaseBookLinkActivity
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.callbacks.onShow as onDialogShow
import com.afollestad.materialdialogs.callbacks.onDismiss as onDialogDismiss
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.google.android.material.chip.Chip
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.common.NotionExportProgress
import com.lorrovik.solnoro.ui.data.common.NotionExportStage
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError
import kotlin.Triple
import app.network2.StringResources.getString as resolveString
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.list.listItems

/**
 * Every player callback override below is empty, so an instance registered as the TTS callback
 * ignores start, stop, pause, resume, error, progress, next and wait events.
 */
class DialogHelper() : QCloudPlayerCallback {

    /**
     * [kind] is not stored anywhere, so this builds the same empty instance as the primary
     * constructor.
     */
    constructor(kind: Int) : this()

    companion object {
        /** A dialog button's click that only closes the dialog. */
        @JvmField
        val dismissCallback: (MaterialDialog) -> Unit = { it.dismiss() }

        /** MaterialDialog.title in its compiled call form: the title is [bytes] as text ([charsetLabel] names the step), or [res]. */
        @JvmStatic
        fun setEncodedTitle(charsetLabel: String, bytes: ByteArray, dialog: MaterialDialog, res: Int?, defaultsMask: Int) {
            // The text comes from shared.InlineUtils.decodeToString, which gets the label and
            // bytes as given; both [res] and that text are passed on to title.
            dialog.title(res, shared.InlineUtils.decodeToString(charsetLabel, bytes))
        }

        /** The premium dialog's positive button in its compiled call form: [text] (or [res]); a click opens the upgrade screen from [context]. */
        @JvmStatic
        fun setPositiveButton(context: Context, dialog: MaterialDialog, res: Int?, text: CharSequence?, defaultsMask: Int) {
            // The click handler is a new PremiumLockedDialogCallback that holds [context]; [res]
            // and [text] are passed on unchanged.
            dialog.positiveButton(res, text, PremiumLockedDialogCallback(context))
        }

        /** MaterialDialog.negativeButton in its compiled call form. */
        @JvmStatic
        fun negativeButton(dialog: MaterialDialog, res: Int?, text: CharSequence?, click: ((MaterialDialog) -> Unit)?, defaultsMask: Int) {
            dialog.negativeButton(res, text, click)
        }

        /** Colours [button] with the colour resource [colorRes] and shows [dialog]. */
        @JvmStatic
        fun showWithButtonColor(context: Context, colorRes: Int, button: com.afollestad.materialdialogs.internal.button.DialogActionButton, dialog: MaterialDialog) {
            // The colour resource is resolved to a colour int first, because updateTextColor takes
            // a colour value, not a resource id. The dialog is shown only afterwards, so it
            // appears with the colour already set.
            button.updateTextColor(context.getColor(colorRes))
            dialog.show()
        }

        // Asks whether to export the multi-selected items now. The export-now button runs
        // [onPositive], and the not-now button runs [onNegative] and is shown in signal red.
        @JvmStatic
        fun showConfirmDialog(
            context: BaseActivity,
            onPositive: (MaterialDialog) -> Unit,
            onNegative: (MaterialDialog) -> Unit
        ) {
            MaterialDialog(context).apply {
                title(text = context.resources.getString(R.string.tip_sure_to_export))
                message(text = context.resources.getString(R.string.hint_export_multi_select))
                positiveButton(text = context.resources.getString(R.string.action_immediately_export), click = onPositive)
                negativeButton(text = context.resources.getString(R.string.action_temporarily_not_export), click = onNegative)
                // getActionButton needs the negative button that the line above sets. The
                // recolouring happens before show(), so the red is already in place when the
                // dialog appears.
                getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(R.color.signal_red))
                show()
            }
        }

        /**
         * A confirm dialog with the caller's title, message and button texts: each button runs its
         * callback with the dialog.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            title: String?,
            message: String,
            positiveText: String,
            negativeText: String,
            onPositive: (MaterialDialog) -> Unit,
            onNegative: (MaterialDialog) -> Unit
        ) {
            // MaterialDialog.show with a block applies the block first and then shows the dialog.
            MaterialDialog(context).show {
                // Without a title the dialog shows the message alone.
                if (title != null) title(text = title)
                message(text = message)
                positiveButton(text = positiveText, click = onPositive)
                negativeButton(text = negativeText, click = onNegative)
            }
        }

        /** Shows [message] with [positiveText], which runs [onPositive], and cancel, which closes it. */
        @JvmStatic
        fun showConfirmDialog(context: Context, message: String, positiveText: String, onPositive: (MaterialDialog) -> Unit) {
            // Passes a null title, so this variant shows the message alone. Its cancel button uses
            // a plain dismiss lambda, the same as dismissCallback.
            showConfirmDialog(context, null, message, positiveText, context.getString(R.string.action_cancel), onPositive, { it.dismiss() })
        }

        /**
         * Asks whether to keep unsaved changes when leaving an editor: save runs [onPositive], exit
         * runs [onNegative]; the texts are the editors' unsaved-changes prompt, on the shared body above.
         */
        @JvmStatic
        fun showConfirmDialog(context: Context, onPositive: () -> Any?, onNegative: () -> Any?) {
            // The no-argument callbacks are wrapped in lambdas that take the dialog, so they fit
            // the shared body. Their return values are dropped.
            showConfirmDialog(
                context,
                null,
                context.getString(R.string.text_changed_un_save_message),
                context.getString(R.string.text_save),
                context.getString(R.string.text_exit),
                { onPositive() },
                { onNegative() }
            )
        }

        /**
         * Asks for the Notion authorization code, shown again with [code] after a failed try:
         * done hands the typed code to [onCode], cancel runs [onCancel].
         */
        @JvmStatic
        fun showConfirmDialog(
            context: BaseActivity,
            code: String,
            onCancel: () -> Unit,
            onCode: (String) -> Unit
        ) {
            // The EditText is created before the dialog so that the positive click can read it
            // later. Its text starts as [code].
            val input = android.widget.EditText(context).apply { setText(code) }
            MaterialDialog(context).show {
                title(R.string.hint_export_notion)
                customView(view = input)
                // The typed code is trimmed before it reaches [onCode]. For example, " abc "
                // becomes "abc".
                positiveButton(R.string.action_done) { onCode(input.text.toString().trim()) }
                negativeButton(R.string.action_cancel) { onCancel() }
            }
        }

        /** Says how many books ([failedCount]) failed to export; retry runs [onRetry]. */
        @JvmStatic
        fun showFailureDialog(context: BaseActivity, kind: Int, failedCount: Int, onRetry: () -> Unit) {
            MaterialDialog(context).show {
                // failedCount is passed as a string argument, so the resource receives the text
                // "3" rather than the number 3.
                message(text = context.getString(R.string.text_export_failed_message_s, failedCount.toString()))
                positiveButton(R.string.retry) { onRetry() }
                // The close button has no click handler and closes only through MaterialDialog's
                // own auto-dismiss.
                negativeButton(R.string.close)
            }
        }

        // Asks the user to confirm deleting [items]; delete runs [onPositive] and cancel runs
        // [onNegative]. The message names a single file in full, or gives the count and at most
        // three shortened names for several.
        @JvmStatic
        fun showDeleteListDialog(
            context: Context,
            items: List<String>,
            onPositive: (MaterialDialog) -> Unit,
            onNegative: (MaterialDialog) -> Unit
        ) {
            val itemList = items.toList()
            // An empty list goes to the else branch, which gives a count of 0, an empty name
            // string and no suffix.
            val message = if (itemList.size == 1) {
                context.getString(R.string.tip_confirm_delete_one_file, itemList.first())
            } else {
                // Each of the first three names is cut to ten characters. For example, five names
                // of 12 characters give three 10-character names joined by the separator, and the
                // suffix is added because 5 > 3.
                val shownNames = itemList
                    .take(3)
                    .joinToString(separator = "、") { it.take(10) }
                val suffix = if (itemList.size > 3) "等" else ""
                // The count passed is the full list size, not just the three names shown.
                context.getString(R.string.tip_confirm_delete_files, itemList.size, shownNames + suffix)
            }
            MaterialDialog(context).apply {
                title(R.string.hint_delete_files)
                message(text = message)
                positiveButton(R.string.action_delete, click = onPositive)
                negativeButton(R.string.cancel, click = onNegative)
                show()
            }
        }

        // Builds and shows the export progress dialog and returns it, so the caller can pass it to
        // updateProgress. Its only button, hide-and-continue, runs [onPositive].
        @JvmStatic
        fun createLoadingDialog(
            context: BaseBookLinkActivity,
            bookTotalCount: Int,
            onPositive: (MaterialDialog) -> Unit
        ): MaterialDialog {
            val dialog = MaterialDialog(context)
                .title(R.string.hint_exporting_now)
                .also {
                    it.customView(
                        R.layout.layout_notion_export_dialog, null
                    )
                }
                .negativeButton(R.string.hide_dialog_continue_to_export, click = onPositive)
                .apply {
                    // cancelable(false) stops back presses and outside taps from closing the
                    // dialog. noAutoDismiss keeps the button click from closing it, so only
                    // [onPositive] decides whether the dialog goes away.
                    cancelable(false)
                    noAutoDismiss()
                    onDialogShow { }
                    show()
                    // The progress line is hidden when there is one book. Otherwise it starts at 0
                    // of [bookTotalCount] at 0 percent; updateProgress applies the same
                    // single-book rule later.
                    this.getCustomView()
                        .findViewById<TextView>(R.id.tv_progress).apply {
                            visibility = if (bookTotalCount == 1) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            if (visibility == View.VISIBLE) {
                                text = context.getString(R.string.format_export_progress, 0, bookTotalCount, 0)
                            }
                        }
                }
            return dialog
        }

        // Rewrites the loading dialog's views from one progress snapshot, and does nothing when
        // the dialog is null. It looks up the export layout's views by id, so it must get the
        // dialog from createLoadingDialog.
        @JvmStatic
        internal fun updateProgress(
            context: Context,
            dialog: MaterialDialog?,
            progress: NotionExportProgress,
        ) {
            val addedCount = progress.addedCount
            val totalCount = progress.totalCount
            if (dialog == null) return
            dialog.getCustomView().apply {
                // A blank book name shows the reading-database hint instead.
                findViewById<TextView>(R.id.tv_current_book_name).text = progress.currentBookName.takeIf {
                    it.isNotBlank()
                } ?: context.getString(R.string.hint_reading_notion_database)
                // The percent uses integer maths and is guarded against division by zero. For
                // example, 7 of 20 added gives 7*100/20 = 35, and a total of 0 or less gives 0.
                // Multiplying first keeps the value: 1 of 3 gives 33 rather than 0.
                val percent = if (totalCount <= 0) 0 else (addedCount * 100 / totalCount)
                val singleBookExportInProgress = totalCount == 1
                findViewById<ProgressBar>(R.id.pb_booknote).apply {
                    // The bar runs without a value for a single-book export or while the index is
                    // loading. Only in other cases does the percent set the bar's position.
                    isIndeterminate = singleBookExportInProgress || progress.phase == NotionExportStage.LOADING_INDEX
                    if (!isIndeterminate) {
                        this.progress = percent
                    }
                }
                findViewById<TextView>(R.id.tv_progress).apply {
                    // Uses the same single-book rule as createLoadingDialog. For example, a total
                    // of 1 hides the line, and a total of 20 with 7 added shows 7, 20 and 35.
                    visibility = if (singleBookExportInProgress) View.GONE else View.VISIBLE
                    if (visibility == View.VISIBLE) {
                        text = context.getString(R.string.format_export_progress, addedCount, totalCount, percent)
                    }
                }
                // Each triple holds a chip id, its format string and its count.
                val children = listOf(
                    Triple(R.id.chip_failed, R.string.format_failed_count, progress.failedCount),
                    Triple(R.id.chip_conflicted, R.string.format_conflicted_count, progress.conflictCount),
                    Triple(R.id.chip_unchanged, R.string.format_unchanged_count, progress.unchangedCount),
                    Triple(R.id.chip_updated, R.string.format_updated_count, progress.updatedCount)
                )
                children.forEach { (chipId, textId, count) ->
                    findViewById<Chip>(chipId).apply {
                        // A chip is shown, with its formatted text, only when its count is
                        // positive. A count of zero or less hides the chip and leaves its earlier
                        // text untouched.
                        visibility = if (count > 0) View.VISIBLE else View.GONE
                        if (visibility == View.VISIBLE) {
                            text = context.getString(textId, count)
                        }
                    }
                }
                findViewById<View>(R.id.cg_parent).apply {
                    // The chip group is hidden when every count is zero or less, so no empty row
                    // remains. For example, failed 0 and conflicted 2 shows the group with only
                    // the conflicted chip.
                    visibility = if (children.any { (_, _, count) -> count > 0 }) View.VISIBLE else View.GONE
                }
            }
        }

        // Explains the priority-read limit for [totalCount] books, with [wasUnlimited] compared
        // against the total as the allowed count. OK runs [onPositive], and close only closes the
        // dialog.
        @JvmStatic
        fun showCountDialog(context: Context, totalCount: Int, wasUnlimited: Int, onPositive: (MaterialDialog) -> Unit) {
            // The result is unlimited when the allowance covers every book. For example, an
            // allowance of 5 for 3 books is unlimited, but 2 for 3 is not.
            val isUnlimited = wasUnlimited >= totalCount
            // A single book takes its own title first, whatever the allowance. Otherwise the
            // limited case puts the allowance number into the title.
            val title = when {
                totalCount == 1 -> context.getString(R.string.tip_priority_read_single_book)
                !isUnlimited -> context.getString(
                    R.string.format_disable_priority_read_multi_book,
                    wasUnlimited
                )
                else -> context.getString(R.string.tip_disable_priority_read_multi_book)
            }
            // The message depends only on isUnlimited, so a single book still gets either the
            // limited or the unlimited message.
            val message = context.getString(
                if (isUnlimited) {
                    R.string.tip_priority_read_unlimited_message
                } else {
                    R.string.tip_priority_read_limit_message
                }
            )
            MaterialDialog(context)
                .title(text = title)
                .message(text = message)
                .positiveButton(R.string.ok, click = onPositive)
                .negativeButton(R.string.close)
                .show()
        }

        /**
         * 创建使用自定义View的消息提示Dialog
         */
        @JvmStatic
        fun createMessageDialog(context: BaseActivity, msg: String): MaterialDialog {
            val dialog = MaterialDialog(context).apply {
                // The text goes into the layout's tv_message rather than through message(). The
                // dialog is returned unshown and has no buttons.
                customView(R.layout.layout_dialog_show_message, null)
                this.getCustomView()
                    .findViewById<TextView>(R.id.tv_message).text = msg
            }
            return dialog
        }


        @JvmStatic
        /**
         * Lists the Notion [pages] that the page search found, by title (its id when it has none), under
         * [title]; the one tapped goes to [onSelected].
         */
        fun showNotionPageSelectorDialog(
            context: Context,
            title: String,
            pages: List<com.lorrovik.solnoro.ui.data.activity.export.NotionPageItem>,
            onSelected: (com.lorrovik.solnoro.ui.data.activity.export.NotionPageItem) -> Unit,
        ) {
            MaterialDialog(context).show {
                title(text = title)
                // The list positions match [pages] one to one, so index picks the tapped page. A
                // blank title falls back to the page id.
                listItems(items = pages.map { it.title.ifBlank { it.id } }) { _, index, _ ->
                    onSelected(pages[index])
                }
            }
        }

        /**
         * The batch note export's Notion token dialog, [token] prefilled: save keeps the typed token in the screen's
         * model and runs [onSave]; the dialog closing runs [onDismiss].
         */
        fun showNotionTokenDialog(
            activity: com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity,
            token: String,
            onSave: () -> Unit,
            onDismiss: () -> Unit
        ) {
            // Marks the screen's model as showing the token dialog before the dialog opens.
            activity.viewModel.showTokenDialog = true
            val input = android.widget.EditText(activity).apply { setText(token) }
            MaterialDialog(activity).show {
                title(R.string.hint_export_notion)
                customView(view = input, horizontalPadding = true)
                negativeButton(R.string.cancel)
                positiveButton(R.string.notion_token_action_save) {
                    // The token is stored as typed, without trimming, unlike the input in the
                    // authorization code dialog.
                    activity.viewModel.tokenValue = input.text.toString()
                    onSave()
                }
                // Runs on every close, including after save or cancel, so after a save [onDismiss]
                // follows [onSave].
                onDialogDismiss { onDismiss() }
            }
        }

        /** The batch note export's Notion authorisation: its button goes on to the token ([onToken]); closing runs [onDismiss]. */
        fun showNotionAuthDialog(context: Context, onToken: () -> Unit, onDismiss: () -> Unit) {
            MaterialDialog(context).show {
                title(R.string.hint_export_notion)
                negativeButton(R.string.cancel)
                // The positive button carries the token-save label but saves nothing here; it
                // hands control to [onToken].
                positiveButton(R.string.notion_token_action_save) { onToken() }
                onDialogDismiss { onDismiss() }
            }
        }

        // Shows [title] and [msg] with a single acknowledge button. Its click does nothing beyond
        // the dialog's own auto-dismiss.
        fun showMessageDialog(context: Context, title: String, msg: String) {
            MaterialDialog(context).apply {
                title(text = title)
                message(text = msg)
                // positiveButton returns the same dialog, so show() runs only after the button is
                // set.
                positiveButton(text = context.resources.getString(R.string.i_know)) {

                }.show()
            }
        }

        @JvmStatic
        fun showBookDialog(context: Context, onPositive: FactoryDispatcher) {
            // Shows the book-set layout under the Notion export title. The bind button calls
            // [onPositive], and the acknowledge button only closes the dialog.
            MaterialDialog(context).apply {
                title(R.string.hint_export_notion)
                customView(R.layout.dialog_book_set, null)
                positiveButton(R.string.action_bind_notion_database) { onPositive() }
                negativeButton(text = context.getString(R.string.i_know)) { }
                show()
            }
        }

        /**
         * 显示数据库路径提示Dialog
         */
        @JvmStatic
        fun showPathDialog(
            activity: Activity,
            dataBasePath: String,
            onSetConfig: (MaterialDialog) -> Unit,
            onDetail: (MaterialDialog) -> Unit
        ): MaterialDialog {
            val customView =
                LayoutInflater.from(activity)
                    .inflate(com.lorrovik.solnoro.R.layout.dialog_export_notion_hint, null)
                    .apply {
                        findViewById<TextView>(R.id.tv_message).apply {
                            // A blank path fills the hint with an empty argument at 15sp. A
                            // non-blank path is wrapped in the path format string and set at 14sp.
                            if (dataBasePath.isBlank()) {
                                text = activity.getString(R.string.placeholder_notion_export_hint, "")
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            } else {
                                text = activity.getString(
                                    R.string.placeholder_notion_export_hint,
                                    activity.getString(R.string.format_notion_database_path, dataBasePath)
                                )
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            }
                        }
                    }
            // customView(null, customView) passes the inflated view instead of a layout id. Detail
            // runs [onDetail], and bind runs [onSetConfig] and is the button coloured red below.
            val dialog = MaterialDialog(activity)
                .title(R.string.tip_sure_to_export)
                .also { it.customView(null, customView) }
                .positiveButton(R.string.action_nav_logger_check_detail) { onDetail(it) }
                .negativeButton(R.string.action_bind_notion_database) { onSetConfig(it) }
            // The colour is set before show(), as in the export confirm dialog. The shown dialog
            // is returned so the caller can close it later.
            dialog.getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(dialog.context.getColor(R.color.signal_red))
            dialog.show()
            return dialog
        }

        /**
         * The path dialog for callers that take the path with the dialog: [onSetConfig] receives
         * the shown [dataBasePath] too.
         */
        @JvmStatic
        fun showPathDialog(
            activity: Activity,
            dataBasePath: String,
            onSetConfig: (MaterialDialog, String) -> Unit,
            onDetail: (MaterialDialog) -> Unit
        ): MaterialDialog = showPathDialog(activity, dataBasePath, { dialog: MaterialDialog -> onSetConfig(dialog, dataBasePath) }, onDetail)

        /**
         * A list of sort rules with [selectedIndex] checked (none when null); a tap hands the
         * rule's index to [onSelect]. The dialog is returned unshown.
         */
        @JvmStatic
        fun createSortDialog(
            context: Context,
            rules: List<com.lorrovik.solnoro.ui.data.activity.export.SortRuleItem>,
            selectedIndex: Int?,
            onSelect: (Int) -> Unit
        ): MaterialDialog = MaterialDialog(context)
            .listItemsSingleChoice(
                items = rules.map { it.title },
                initialSelection = selectedIndex ?: -1,
                waitForPositiveButton = false
            ) { _, index, _ -> onSelect(index) }

        /**
         * A titled list of [items] with [selectedIndex] checked; a tap hands the index to
         * [onSelect] and closes the dialog. The dialog is returned unshown.
         */
        @JvmStatic
        fun createSingleChoiceDialog(
            context: Context,
            title: String,
            items: List<String>,
            selectedIndex: Int,
            onSelect: (Int) -> Unit
        ): MaterialDialog = MaterialDialog(context)
            .title(text = title)
            .listItemsSingleChoice(
                items = items,
                initialSelection = selectedIndex,
                waitForPositiveButton = false
            ) { _, index, _ -> onSelect(index) }

        // Reuses showPathDialog with an empty path, which takes the blank branch: the hint gets an
        // empty argument at 15sp. The returned dialog is not handed back to the caller.
        @JvmStatic
        fun showEmptyPathDialog(
            activity: BaseBookLinkActivity,
            onSetConfig: (MaterialDialog) -> Unit,
            onDetail: (MaterialDialog) -> Unit,
        ) {
            // 展示一个提示数据库为空的弹窗
            showPathDialog(
                activity = activity,
                dataBasePath = "",
                onSetConfig = onSetConfig,
                onDetail = onDetail
            )
        }


        // A two-button dialog whose confirm and cancel texts come from StringResources through
        // resolveString, not from [context]. A null [onCancel] becomes a do-nothing click in
        // createTwoButtonDialog.
        @JvmStatic
        fun showTitledDialog(
            context: Context,
            title: String,
            message: String,
            onConfirm: (MaterialDialog) -> Unit,
            onCancel: ((MaterialDialog) -> Unit)? = null
        ) {
            createTwoButtonDialog(
                context = context,
                title = title,
                message = message,
                positiveText = resolveString(R.string.confirm),
                negativeText = resolveString(R.string.cancel),
                onPositive = onConfirm,
                onNegative = onCancel
            )
        }

        // Shows the dialog and returns it. A null click becomes an empty lambda, so that button
        // only closes the dialog through MaterialDialog's auto-dismiss.
        @JvmStatic
        fun createTwoButtonDialog(
            context: Context,
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            onPositive: ((MaterialDialog) -> Unit)?,
            onNegative: ((MaterialDialog) -> Unit)?
        ): MaterialDialog {
            return MaterialDialog(context).apply {
                title(text = title)
                message(text = message)
                positiveButton(text = positiveText, click = onPositive ?: {})
                negativeButton(text = negativeText, click = onNegative ?: {})
                show()
            }
        }
    }

    /**
     * Start does nothing here, like every other player override below.
     */
    override fun onTTSPlayStart() {
    }

    override fun onTTSPlayStop() {
    }

    override fun onTTSPlayPause() {
    }

    override fun onTTSPlayResume() {
    }

    override fun onTTSPlayError(e: QPlayerError?) {
    }

    /**
     * Both the text and the progress value are ignored.
     */
    override fun onTTSPlayProgress(text: String?, progress: Int) {
    }

    override fun onTTSPlayNext(major: String?, feedback: String?) {
    }

    override fun onTTSPlayWait() {
    }

}
