/*
 * Runs a dialog callback chosen by type: for type 0 it treats the passed value as a
 * MaterialDialog, opens GetDoubanCookieActivity from the batch scan activity, then dismisses the
 * dialog; any other type does nothing.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import app.search.diff.ItemDiffCallback

// One handler class for several callbacks; type selects which one runs.
class BatchScanActionHandler(val activity: BatchScanActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if a type 0 handler is given anything other than a
                // MaterialDialog.
                val dialog = value as MaterialDialog
                activity.startActivity(Intent(activity, GetDoubanCookieActivity::class.java))
                dialog.dismiss()
            }

        }
    }


}
