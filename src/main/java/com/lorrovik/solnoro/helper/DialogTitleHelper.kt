package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog
import java.nio.charset.Charset

/** Titles of material dialogs whose text comes as bytes. */
object DialogTitleHelper {
    /**
     * Sets [dialog]'s title to [text] read in the default charset ([message] names that read), or to [res] when
     * it is given; [defaults] is the compiled call's mask of defaulted arguments (1: res, which defaults to null).
     */
    @JvmStatic
    fun applyTitle(message: String, text: ByteArray, dialog: MaterialDialog, res: Int?, defaults: Int): MaterialDialog =
        dialog.title(if (defaults and 1 != 0) null else res, String(text, Charset.defaultCharset()))
}
