/*
 * Handles taps on the WebDAV server manager's toolbar menu and on its server list items and long
 * presses on them. A toolbar menu tap opens the editor for the view model's new server straight
 * away when the list is empty. Otherwise it first reads several stored preferences to decide
 * whether the feature is unlocked, publishes that result to KeywordHighlighter.liveData, and then
 * either opens the editor or shows a locked-feature dialog. Item taps ask the activity's presenter
 * to switch servers, and long presses open an edit/delete popup. Preference keys and dialog texts
 * are kept as hex strings that hexText turns into text before CommonUtils.decode processes them.
 */
package app.backup.ui

import analytics.AnalyticsTracker
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.util3.CommonUtils
import codec.EncodedBytes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumLockedDialogListener
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavBackupPresenter
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.afollestad.materialdialogs.actions.getActionButton
import android.view.MenuItem
import me.saket.cascade.CascadePopupMenu
import app.ui.support.AppUtils as AndroidUtils
import app.util5.CommonUtils.createCascadeLayout
import com.afollestad.materialdialogs.customview.customView

/**
 * WebDav服务器条目的监听器
 */
class WebDavServerItemListener(val activity: WebDavServerManagerActivity) :
    BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * The tapped item is never inspected: every toolbar menu item takes the same path, and every
     * branch returns true so the tap counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // 已存在服务器时需先校验解锁状态，未解锁则弹出提示框
        if (activity.viewModel.servers.size >= 1) {
            val context = activity.context
            // Built before the unlock check, but used only for the locked dialog's body text.
            val lockedMessage = CommonUtils.toCharsetString(
                "defaultCharset(...)",
                CommonUtils.decode(
                    EncodedBytes.Companion,
                    hexText(
                        "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                        72
                    )
                )
            )

            val flagPreferences = App.getSetting().preferences
            // First unlock route: true only when the boolean flag is set and all three string
            // preferences are non-blank. Each nested check falls to false at the first failure, so
            // later keys are read only when earlier ones pass. A null string result counts as
            // blank through ?: "".
            val storedValuesPresent = if (CommonUtils.getBooleanPreference(
                    "defaultCharset(...)",
                    CommonUtils.decode(
                        EncodedBytes.Companion,
                        hexText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d", 28)
                    ),
                    flagPreferences,
                    false
                )
            ) {
                val firstPreferences = App.getSetting().preferences
                val firstValue = CommonUtils.getStringPreference(
                    "defaultCharset(...)",
                    CommonUtils.decode(EncodedBytes.Companion, hexText("59574e6a6233567564413d3d", 12)),
                    firstPreferences,
                    ""
                )
                if (!(firstValue ?: "").isBlank()) {
                    val secondPreferences = App.getSetting().preferences
                    val secondValue = CommonUtils.getStringPreference(
                        "defaultCharset(...)",
                        CommonUtils.decode(EncodedBytes.Companion, hexText("636d566d636d567a6146527661325675", 16)),
                        secondPreferences,
                        ""
                    )
                    if (!(secondValue ?: "").isBlank()) {
                        val thirdPreferences = App.getSetting().preferences
                        val thirdValue = CommonUtils.getStringPreference(
                            "defaultCharset(...)",
                            CommonUtils.decode(EncodedBytes.Companion, hexText("59574e6a5a584e7a564739725a57343d", 16)),
                            thirdPreferences,
                            ""
                        )
                        !(thirdValue ?: "").isBlank()
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }

            val codePreferences = App.getSetting().preferences
            val storedCode = CommonUtils.getStringPreference(
                "defaultCharset(...)",
                CommonUtils.decode(EncodedBytes.Companion, hexText("61325635", 4)),
                codePreferences,
                ""
            ) ?: ""
            // Second unlock route: the stored code must be non-blank and exactly 10 characters
            // long before the boolean flag is read. A 9-character code gives false without reading
            // the flag, and ten spaces fail the isBlank test.
            val storedCodeValid = if (!storedCode.isBlank() && storedCode.length == 10) {
                val checkPreferences = App.getSetting().preferences
                CommonUtils.getBooleanPreference(
                    "defaultCharset(...)",
                    CommonUtils.decode(EncodedBytes.Companion, hexText("61584e4259335270646d46305a513d3d", 16)),
                    checkPreferences,
                    false
                )
            } else {
                false
            }

            // Either route unlocks. The result goes to the LiveData before branching, so observers
            // receive false as well as true.
            val unlocked = storedValuesPresent || storedCodeValid
            KeywordHighlighter.liveData.value = unlocked
            if (unlocked) {
                showServerEditDialog()
                return true
            }

            // Locked path: records an analytics event, inflates the custom dialog view and fills
            // its text view with the keyword-highlighted message.
            AnalyticsTracker.trackEvent()
            val dialogView = LayoutInflater.from(context).inflate(2131493015, null)
            dialogView.findViewById<TextView>(2131298097).text =
                KeywordHighlighter.highlightKeywords(context, lockedMessage)
            val dialog = MaterialDialog(context)
            HelperUtils.showDialogMessage(
                "defaultCharset(...)",
                CommonUtils.decode(EncodedBytes.Companion, hexText("3562794136594361366175593537716e35346d49", 20)),
                dialog,
                null,
                1
            )
            dialog.customView(null, dialogView)
            // The positive button hands its click to PremiumLockedDialogListener with this
            // context. The negative button only dismisses the dialog through ActionDispatcher.
            dialog.positiveButton(
                text = CommonUtils.toCharsetString(
                    "defaultCharset(...)",
                    CommonUtils.decode(EncodedBytes.Companion, hexText("355936373562794136594361", 12))
                ),
                click = PremiumLockedDialogListener(context)
            )
            dialog.negativeButton(
                text = CommonUtils.toCharsetString(
                    "defaultCharset(...)",
                    CommonUtils.decode(EncodedBytes.Companion, hexText("3536694e355a434f", 8))
                ),
                click = { ActionDispatcher.dismissDialog(it) }
            )
            // The negative button is recoloured only after negativeButton has configured it.
            dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(2131100764))
            dialog.show()
            // Returns without opening the editor, so adding a further server stays closed until
            // one of the unlock routes passes.
            return true
        }
        // With no servers yet, no unlock check runs, so the first server can always be added.
        showServerEditDialog()
        return true
    }

    /**
     * Opens the activity's edit dialog on viewModel.newServer, not on an existing list entry.
     */
    private fun showServerEditDialog() {
        activity.showServerEditDialog(activity.viewModel.newServer)
    }

    // 将十六进制字符串还原为文本
    private fun hexText(hex: String, size: Int): String {
        // size is the number of output bytes, so hex must hold at least size * 2 digits. For
        // example, size 4 reads 8 hex digits.
        val bytes = ByteArray(size)
        // index runs 0, 2, …, 2 * size - 2. The parseDigitAt value at the even index is shifted
        // into the high four bits and passed to addDigitAt with offset 1, giving byte index / 2.
        // For example, "4F" gives 0x40 + 0xF = 0x4F.
        for (index in 0..size * 2 - 1 step 2) {
            bytes[index / 2] = CommonUtils.addDigitAt(
                hex, index, 1, 16, 16,
                CommonUtils.parseDigitAt(index, 16, 16, hex) shl 4
            ).toByte()
        }
        // The assembled bytes are read as UTF-8.
        return String(bytes, Charsets.UTF_8)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // Entries that are not BackupServer are dropped, and position is then used as an index
        // into this filtered list.
        val servers = adapter.data.filterIsInstance<BackupServer>()

        // 查找当前正在使用的服务器，如果找不到则默认为 -1
        val usingServer = servers.find { it.isUsing }
        val currentUsingIndex = if (usingServer == null) -1 else servers.indexOf(usingServer)

        // 获取presenter并切换服务器
        val presenter = activity.presenter as WebDavBackupPresenter
        // Throws if position is outside the filtered list.
        val clickedServer = servers[position]
        // The presenter receives the tapped server together with the old and new indexes, for
        // example old 0 and new 2, or old -1 when no server is in use.
        presenter.switchServer(clickedServer, currentUsingIndex, position)
    }

    /**
     * view!! throws if the adapter passes a null view. Returning true consumes the long press so
     * no normal click follows.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        // 添加菜单项并设置点击事件
        val popupMenu = CascadePopupMenu(activity.context, view!!, Gravity.END, createCascadeLayout(activity.context))
        val label1 = activity.getString(R.string.menu_edit)
        // The two WebDavMenuItemHandler constructors differ only in argument order: (activity,
        // adapter, position) is bound to the edit entry and (adapter, position, activity) to the
        // delete entry.
        val editHandler = WebDavMenuItemHandler(activity, adapter, position)
        AndroidUtils.addMenuItem(popupMenu.menu, label1, editHandler)
        val label2 = activity.getString(R.string.common_text_delete)
        AndroidUtils.addMenuItem(popupMenu.menu, label2, WebDavMenuItemHandler(adapter, position, activity))
        popupMenu.show()
        return true
    }
}
