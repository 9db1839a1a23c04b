package com.lorrovik.solnoro.ui.note.activity

import android.content.ClipboardManager
import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.utils.ClipboardUtils

/**
 * The clipboard text that the quick excerpt takes: the system clipboard's current text until it has been
 * taken once. A taken text's digest is kept (lastFloatingBallClipboardDigest, as the floating ball's excerpt
 * reads it), so the same text is not taken twice.
 */
class ContentClipboardCache private constructor() {

    private fun currentText(): String {
        val app = App.instance
        val manager = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(app)?.toString().orEmpty()
    }

    private fun takenDigest(): String = App.instance.settings.sp.getString(DIGEST_KEY, "") ?: ""

    /** True while the clipboard holds text that was not taken yet. */
    fun hasClip(): Boolean {
        val text = currentText()
        return text.isNotBlank() && ClipboardUtils.digestText(text) != takenDigest()
    }

    /** The clipboard's text. */
    fun get(): String = currentText()

    /** Marks the clipboard's current text as taken. */
    fun clear() {
        App.instance.settings.sp.edit().putString(DIGEST_KEY, ClipboardUtils.digestText(currentText())).apply()
    }

    companion object {
        private const val DIGEST_KEY = "lastFloatingBallClipboardDigest"
        @get:JvmName("lazyInstance")
        private val instance by lazy { ContentClipboardCache() }

        fun getInstance(): ContentClipboardCache = instance
    }
}
