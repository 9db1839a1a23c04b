/*
 * Serves as one callback for a progress dialog. The kind fixed at construction decides what each
 * call does: kind 0 updates the dialog's percentage text, and any other kind reports an error and
 * closes the dialog.
 */
package com.lorrovik.solnoro.helper

import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.afollestad.materialdialogs.customview.getCustomView

class DialogResultHandler(
    private val dialog: MaterialDialog,
    private val host: MainStartupHelper,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects an Int, and any other argument throws ClassCastException.
                val progress = obj as Int
                val tvTissueNum =
                    dialog.getCustomView().findViewById<TextView>(
                    R.id.tv_tissue_num
                )!!
                // A literal "%" is appended after the formatted cache string.
                tvTissueNum.text =
                    host.activity.getString(R.string.text_cache_num).format(progress) + "%"
            }
            else -> {
                // Non-zero kinds expect a Throwable.
                val throwable = obj as Throwable
                val errMsg = throwable.message
                // A toast appears only for a non-null, non-empty message, and the dialog is
                // dismissed in either case.
                if (errMsg != null) {
                    val ctx = host.activity
                    if (StringUtils.isNotEmpty(errMsg)) {
                        Toast.makeText(ctx.applicationContext, errMsg, Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
