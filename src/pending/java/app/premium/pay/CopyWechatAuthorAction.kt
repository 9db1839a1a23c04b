/*
 * Copies a fixed string resource to the system clipboard when a dialog callback runs, then shows a
 * short confirmation toast.
 */
package app.premium.pay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.premium.activity.PayActivity
import ui.widget.dialog.AppDialog

class CopyWechatAuthorAction(
    private val target: AppDialog,
    private val activity: PayActivity,
) : (AppDialog) -> Unit {
    /**
     * Takes the clipboard service from the constructor's target dialog context, and does not read
     * the dialog passed in as item.
     */
    override fun invoke(item: AppDialog) {
        val successTips = activity.getString(R.string.text_copy_success)
        val clipboardManager =
            target.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "text" only describes the clip, while the copied content is the resource
        // string.
        val clipData = ClipData.newPlainText("text", activity.getString(R.string.text_author_wechat))
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(activity.applicationContext, successTips, Toast.LENGTH_SHORT).show()
    }
}
