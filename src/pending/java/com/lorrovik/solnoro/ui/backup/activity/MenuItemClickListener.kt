/*
 * Routes toolbar menu clicks from one host activity, chosen by the menuIndex given at
 * construction. Index 0 treats the host as the server manager: with no saved servers the editor
 * opens at once, and otherwise it opens only if stored preference values pass a premium check,
 * with a dialog shown instead when they fail. Every other index treats the host as the source
 * manager and acts on the clicked item's id. deCode turns the encoded text constants into the
 * preference keys and dialog strings used here.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.common.model.vo.Source
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 还原十六进制编码的 Base64 文本并解码为字符串
 */
private fun deCode(hex: String): String {
    // Each byte comes from two hex digits, e.g. "4f" gives 4 shl 4 + 15 = 79; an odd-length input
    // throws at hex[i + 1].
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    val charset = Charset.defaultCharset()
    // decodeBase64 returns null on invalid Base64, so the !! throws; the decoded bytes are read
    // with the platform default charset, not UTF-8.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(charset)
}

// Toolbar 菜单点击监听，按 menuIndex 分发到对应页面
class MenuItemClickListener(
    private val host: BaseActivity,
    private val menuIndex: Int
) :
    Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (menuIndex) {
            // The cast throws ClassCastException if index 0 is paired with any other host type.
            0 -> (host as WebDavServerManagerActivity).run {
                // 已存在服务器配置时需先校验会员状态
                if (viewModel.backupServerList.size >= 1) {
                    // Account premium needs the stored flag set and all three stored strings
                    // non-blank; a null string counts as blank.
                    val hasAccountPremium = if (App.settingHelper().preferences.getBoolean(
                            deCode("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)) {
                        (App.settingHelper().preferences.getString(deCode("59574e6a6233567564413d3d"), "") ?: "").isNotBlank()
                                && (App.settingHelper().preferences.getString(deCode("636d566d636d567a6146527661325675"), "") ?: "").isNotBlank()
                                && (App.settingHelper().preferences.getString(deCode("59574e6a5a584e7a564739725a57343d"), "") ?: "").isNotBlank()
                    } else {
                        false
                    }
                    val code = App.settingHelper().preferences.getString(deCode("61325635"), "") ?: ""
                    // Code premium needs a stored code of exactly 10 characters plus its own flag.
                    val hasCodePremium = code.isNotBlank() && code.length == 10
                            && App.settingHelper().preferences.getBoolean(deCode("61584e4259335270646d46305a513d3d"), false)
                    val isPremium = hasAccountPremium || hasCodePremium
                    // The result is published before branching, so observers of premiumState
                    // update even when the dialog is shown.
                    PremiumHelper.premiumState.value = isPremium
                    if (isPremium) {
                        showServerEditor(viewModel.executeWhenEmpty)
                    } else {
                        // Any pending toast is cancelled so it does not sit over the dialog.
                        ToastUtils.cancel()
                        val view: View = LayoutInflater.from(context).inflate(2131493019, null)
                        val messageView = view.findViewById<TextView>(2131298065)
                        messageView.text = deCode("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39")
                        val dialog = MaterialDialog(context)
                        dialog.title(text = deCode("3649363335592b57366175593537716e35346d49"))
                        dialog.customView(view = view)
                        dialog.positiveButton(text = deCode("355936373649363335592b57")) {
                            PremiumHelper.openPremiumPage(context)
                        }
                        dialog.negativeButton(text = deCode("3559614e356f4f7a356f4f7a")) {
                            it.dismiss()
                        }
                        dialog.getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(ContextCompat.getColor(context, 2131100721))
                        dialog.show()
                    }
                } else {
                    // With no saved servers the editor opens without any premium check.
                    showServerEditor(viewModel.executeWhenEmpty)
                }
                // Returning true marks the click as consumed.
                true
            }

            else -> (host as BookSourceManagerActivity).run {
                // A null item throws here, and item ids not listed below still return true.
                when (item!!.itemId) {
                    // 添加书源
                    R.id.main_menu_create -> {
                        // The new Source is stored on the view model first, so the editor and the
                        // view model share the same instance.
                        viewModel.source = Source()
                        showSourceEditor(viewModel.source)
                    }
                    // 列表不为空时切换展开状态
                    R.id.main_menu_select_all -> {
                        if (viewModel.dataList.isNotEmpty()) {
                            viewModel.expanded = !viewModel.expanded
                            applyExpandState()
                            // Rows are rebound only after applyExpandState has updated the state
                            // they read.
                            adapter.notifyDataSetChanged()
                            updateExpandMenu(viewModel.expanded)
                        }

                    }
                }
                true
            }
        }
    }
}
