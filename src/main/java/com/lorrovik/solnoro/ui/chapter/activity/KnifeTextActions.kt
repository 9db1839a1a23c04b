package com.lorrovik.solnoro.ui.chapter.activity

import app.settings.PreferenceStore
import com.lorrovik.App
import com.lorrovik.common.widget.TextEditToolbarView.ToolbarAction
import io.github.mthli.knife.KnifeText

/**
 * The batch chapter editor's toolbar on its text: a style toggle applies to the selection (added when the
 * selection lacks it, removed otherwise; nothing without a selection), as the note editors' toolbars do; indent,
 * clear, undo and redo act on the text. Other actions have nothing to do on the text itself.
 */
fun KnifeText.inputAction(action: ToolbarAction) {
    val hasSelection = selectionStart != selectionEnd
    when (action) {
        ToolbarAction.BOLD -> if (hasSelection) bold(!contains(KnifeText.FORMAT_BOLD))
        ToolbarAction.ITALIC -> if (hasSelection) italic(!contains(KnifeText.FORMAT_ITALIC))
        ToolbarAction.UNDERLINED -> if (hasSelection) underline(!contains(KnifeText.FORMAT_UNDERLINED))
        ToolbarAction.STRIKE_THROUGH -> if (hasSelection) strikethrough(!contains(KnifeText.FORMAT_STRIKETHROUGH))
        ToolbarAction.HIGHLIGHT -> if (hasSelection) {
            highlight(PreferenceStore.getInstance(App.instance).highlightColor, !contains(KnifeText.FORMAT_HIGHLIGHT))
        }
        ToolbarAction.INDENT -> indent()
        ToolbarAction.FORMAT_CLEAR -> clearFormats()
        ToolbarAction.UNDO -> undo()
        ToolbarAction.REDO -> redo()
        else -> Unit
    }
}

/** Puts the text an action produced (the recognised text of an image) at the caret, in place of a selection. */
fun KnifeText.insertTextByActionType(actionType: ToolbarAction, content: String) {
    if (!actionType.isEmbedding) return
    val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
    val end = maxOf(selectionStart, selectionEnd).coerceAtLeast(0)
    text?.replace(start, end, content)
}
