package com.lorrovik.solnoro.helper

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R

/** The plain dialogs of the collection page: a loading note and a confirmation. */
object DialogUtils {
    /** Shows [text] in a dialog that cannot be dismissed by the user; the caller dismisses it. */
    @JvmStatic
    fun showLoading(context: Context, text: String): MaterialDialog = MaterialDialog(context).show {
        message(text = text)
        cancelable(false)
        cancelOnTouchOutside(false)
    }

    /** Asks [message] under [title]; confirm runs [onConfirm], cancel runs [onCancel]. */
    @JvmStatic
    fun showConfirm(
        context: Context,
        title: String,
        message: String,
        onConfirm: (MaterialDialog) -> Any?,
        onCancel: (MaterialDialog) -> Any?,
    ): MaterialDialog = MaterialDialog(context).show {
        title(text = title)
        message(text = message)
        positiveButton(R.string.delete) { onConfirm(it) }
        negativeButton(R.string.cancel) { onCancel(it) }
    }

    /** Closes every dialog fragment [activity] shows, so a restored page can open its own again. */
    @JvmStatic
    fun dismissAll(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
