/*
 * Routes one callback input three ways, chosen by caseIndex when the handler is built. Case 0
 * refreshes the activity's toolbar. Case 1 applies a toolbar action to the rich-text editor. It
 * then writes the editor's HTML into viewModel.content and posts that content with viewModel.index
 * on the "action_note_content_changed" bus. Any other case appends a string to the editor and
 * moves the caret to the end, and it posts nothing.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.activity.ShowUseTipCoroutine
import io.github.mthli.knife.KnifeText
import kotlinx.coroutines.launch
import app.settings.PreferenceStore

/**
 * caseIndex fixes what p1 must be: a Boolean for 0, a ToolbarAction for 1, and a String otherwise.
 * Any other type makes the cast throw a ClassCastException.
 */
class FullScreenToolbarHandler(
    private val activity: FullScreenNoteEditActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (caseIndex == 0) {
            activity.apply {
                val value = (p1 as Boolean)
                updateToolbar()
            }
        } else if (caseIndex == 1) {
            activity.apply {
                when (p1 as TextEditToolbarView.ToolbarAction) {
                    TextEditToolbarView.ToolbarAction.SAVE -> {
                        // SAVE only triggers back navigation, and the check below leaves it out of
                        // the content post.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    TextEditToolbarView.ToolbarAction.BOLD -> {
                        // Style toggles need a non-empty selection. The flag passed in is the
                        // negation of whether the selection already has the format, so a selection
                        // that is already bold gets unbolded.
                        if (binding.editor.selectionStart != binding.editor.selectionEnd) {
                            binding.editor.bold(!binding.editor.contains(KnifeText.FORMAT_BOLD))
                        } else {
                            showToast(getString(R.string.m_common_tip_knife_style_tip))
                            // Returning here leaves invoke entirely, so nothing is serialized or
                            // posted when no style was applied.
                            return
                        }
                    }

                    TextEditToolbarView.ToolbarAction.ITALIC -> {
                        if (binding.editor.selectionStart != binding.editor.selectionEnd) {
                            binding.editor.italic(!binding.editor.contains(KnifeText.FORMAT_ITALIC))
                        } else {
                            showToast(getString(R.string.m_common_tip_knife_style_tip))
                            return
                        }
                    }

                    TextEditToolbarView.ToolbarAction.HIGHLIGHT -> {
                        if (binding.editor.selectionStart != binding.editor.selectionEnd) {
                            // The colour is read from PreferenceStore at click time. The on/off
                            // flag follows the same pattern as the other toggles, checked with
                            // contains(8).
                            binding.editor.highlight(
                                PreferenceStore.getInstance(App.instance)
                                    .highlightColor,
                                !binding.editor.contains(
                                    8
                                )
                            )
                        } else {
                            showToast(getString(R.string.m_common_tip_knife_style_tip))
                            return
                        }
                    }

                    TextEditToolbarView.ToolbarAction.UNDERLINED -> {
                        if (binding.editor.selectionStart != binding.editor.selectionEnd) {
                            binding.editor.underline(!binding.editor.contains(KnifeText.FORMAT_UNDERLINED))
                        } else {
                            showToast(getString(R.string.m_common_tip_knife_style_tip))
                            return
                        }
                    }

                    TextEditToolbarView.ToolbarAction.INDENT -> {
                        binding.editor.indent()
                    }

                    TextEditToolbarView.ToolbarAction.FORMAT_CLEAR -> {
                        binding.editor.clearFormats()
                    }

                    TextEditToolbarView.ToolbarAction.UNDO -> {
                        binding.editor.undo()
                    }

                    TextEditToolbarView.ToolbarAction.REDO -> {
                        binding.editor.redo()
                    }

                    TextEditToolbarView.ToolbarAction.OCR -> {
                        // The tip coroutine runs in the activity's lifecycleScope, so it is
                        // cancelled when the activity is destroyed.
                        lifecycleScope.launch(block = ShowUseTipCoroutine(this, null))
                    }

                    TextEditToolbarView.ToolbarAction.STRIKE_THROUGH -> {
                        if (binding.editor.selectionStart != binding.editor.selectionEnd) {
                            binding.editor.strikethrough(!binding.editor.contains(KnifeText.FORMAT_STRIKETHROUGH))
                        } else {
                            showToast(getString(R.string.m_common_tip_knife_style_tip))
                            return
                        }
                    }

                    TextEditToolbarView.ToolbarAction.CURSOR_LEFT -> {
                        // Both cursor moves start from selectionStart and collapse any range. For
                        // example, a selection of 3..7 moved left becomes a caret at 2.
                        binding.editor.selectionStart.let {
                            if (it > 0) {
                                binding.editor.setSelection(it - 1)
                            }
                        }
                    }

                    TextEditToolbarView.ToolbarAction.CURSOR_RIGHT -> {
                        binding.editor.selectionStart.let {
                            // The upper bound keeps the caret inside the text. With length 10, a
                            // caret at 9 moves to 10, and a caret at 10 stays put.
                            if (it < binding.editor.text.length) {
                                binding.editor.setSelection(it + 1)
                            }
                        }
                    }


                    else -> {

                    }
                }
                // Every other action is posted, including cursor moves and actions that fall into
                // the empty else branch. CHOICE_IMAGE, OCR and SAVE are not posted.
                if (p1 != TextEditToolbarView.ToolbarAction.OCR &&
                    p1 != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE &&
                    p1 != TextEditToolbarView.ToolbarAction.SAVE
                ) {
                    // The whole editor is re-serialized, not just the changed span. Listeners
                    // receive the full HTML together with the note index.
                    viewModel.content = binding.editor.toHtml()
                    LiveEventBus
                        .get<Pair<String, Int>>("action_note_content_changed")
                        .post(
                            Pair(
                                viewModel.content,
                                viewModel.index
                            )
                        )
                }
            }
        } else {
            activity.apply {
                val value = (p1 as String)
                // A separator is added only when the existing text is non-blank. Appending to an
                // empty or whitespace-only editor therefore adds no leading newline.
                if (binding.editor.text.isNotBlank()) {
                    binding.editor.text.append("\n")
                }
                binding.editor.text.append(value)
                // The caret goes to the end of the combined text. The guard skips setSelection
                // only when the editor is still empty after appending.
                val length = binding.editor.text.toString().length
                if (length > 0) {
                    binding.editor.setSelection(length)
                }
            }
        }
    }
}
