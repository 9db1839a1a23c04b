package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog
import java.nio.charset.Charset

/** Dialog texts given as bytes (the compiled calls' form of MaterialDialog.title with a built string). */
object DialogTextHelper {
    /**
     * Sets [dialog]'s title to [text] read in the default charset ([charsetLabel] names it), or to the
     * string resource [res] when one is given. [defaultsMask] is the compiled call's mask of the
     * arguments it left at their defaults.
     */
    @JvmStatic
    fun applyTitle(charsetLabel: String, text: ByteArray, dialog: MaterialDialog, res: Int?, defaultsMask: Int): MaterialDialog =
        dialog.title(res, String(text, Charset.defaultCharset()))
}
