/*
 * Acts as a dialog callback that puts a resource account string on the clipboard, shows a
 * confirmation toast, then sends a view intent for an alipayqr URI. Any exception ends in one
 * failure toast, so the copy may already be done when opening fails.
 */
package app.premium.pay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.premium.activity.PayActivity

/** Copies the pay account to the clipboard, then opens Alipay. */
class BackupRunnable(
    private val dialog: MaterialDialog,
    private val payActivity: PayActivity
) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        try {
            // The constructor's dialog supplies the context for both the clipboard service and
            // starting the activity.
            val ctx = dialog.context
            val account = payActivity.getString(R.string.text_pay_account)
            val cmb = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("text", account))
            Toast.makeText(
                payActivity.applicationContext,
                payActivity.getString(R.string.text_alipay_account_copy_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=20000116"))
            // If nothing handles the URI, this throws ActivityNotFoundException, which the catch
            // below turns into the failure toast.
            ctx.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                payActivity.applicationContext,
                payActivity.getString(R.string.text_open_alipay_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
