/*
 * Handles a menu entry chosen for a note in NotesFragment. It first records the note as the view
 * model's current note, then branches on the entry's action to select, tag, copy, speak, share,
 * send, explain, delete or edit that note. Branches that start work in the fragment's
 * lifecycleScope are cancelled when that lifecycle is destroyed. The other branches call the
 * fragment, the view model or helpers directly.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import kotlinx.coroutines.launch
import menu.BottomMenuItem as NoteMenuItem
import menu.NoteMenuAction
import share.shareNoteCard

/**
 * Implements Function2, so an instance can be passed wherever a (Note, menu item) -> Unit callback
 * is expected, and it holds the fragment it acts on.
 */
class HandleNoteMenuClickFunction(
    private val receiver: NotesFragment,
) : Function2<Note, NoteMenuItem, Unit> {
    override fun invoke(
        p0: Note,
        p1: NoteMenuItem,
    ) {
        val viewModel = receiver.noteViewModel
        // The speaker is built only when the speak entry runs (building it reads the TTS keys).
        val speechHelper = lazy { receiver.speechHelper }
        // Both fields are set before the branch, so any later view-model work reads this note;
        // they stay set even when the action does nothing.
        viewModel.currentNote = p0
        viewModel.currentNoteId = p0.id
        when (p1.action) {
            NoteMenuAction.MULTI_SELECT -> {
                receiver.selectNote(p0)
            }

            NoteMenuAction.SET_TAG -> {
                receiver.lifecycleScope.launch {
                    receiver.showItemSelector(p0)
                }
            }

            NoteMenuAction.COPY -> {
                receiver.copyNoteContent(p0)
            }

            NoteMenuAction.WEREAD_ORIGINAL -> {
                receiver.lifecycleScope.launch {
                    com.lorrovik.solnoro.ui.note.fragment.NoteShareCoroutine(receiver, note = p0)()
                }
            }

            NoteMenuAction.SPEAK -> {
                // 中断之前的播放
                speechHelper.value.stopPlayback()
                // 使用纯文本朗读想法
                val textToSpeak = if (!p0.idea.isBlank()) {
                    val title = buildString {
                        append(receiver.requireContext().getTrimmedPlainText(p0.content))
                        append("摘录：")
                        append(receiver.requireContext().getTrimmedPlainText(p0.idea))
                    }
                    title
                } else {
                    receiver.requireContext().getTrimmedPlainText(p0.content)
                }

                speechHelper.value.speak(textToSpeak)
            }

            NoteMenuAction.SHARE -> {
                // getBook() is called once for the author and again for the name.
                shareNoteCard(
                    activity = receiver.requireActivity(),
                    noteContent = p0.content,
                    noteIdea = p0.idea,
                    bookAuthor = receiver.noteViewModel.getBook().author,
                    bookName = receiver.noteViewModel.getBook().name,
                )
            }

            NoteMenuAction.SEND_TO_FLOMO -> {
                receiver.lifecycleScope.launch {
                    com.lorrovik.solnoro.ui.note.fragment.NoteUpdateCoroutine(receiver, note = p0)()
                }
            }

            NoteMenuAction.SEND_TO_INBOX -> {
                receiver.lifecycleScope.launch {
                    receiver.noteViewModel.sendToInbox(p0)
                }
            }

            NoteMenuAction.SEND_TO_WRITEATHON -> {
                receiver.lifecycleScope.launch {
                    receiver.SaveNoteAction(note = p0)
                }
            }

            // Both AI entries only pass the note to applySelectedNote, so nothing here tells them
            // apart.
            NoteMenuAction.AI_EXPLAIN -> {
                receiver.applySelectedNote(p0)
            }

            NoteMenuAction.AI_ASSISTANT -> {
                receiver.applySelectedNote(p0)
            }

            NoteMenuAction.DELETE -> {
                receiver.showNoteActionDialog(p0)
            }

            NoteMenuAction.EDIT -> {
                NoteEditNavigator.launch(receiver.requireContext(), p0.id)
            }

            // BOOK and a null action do nothing beyond the current-note update above.
            NoteMenuAction.BOOK -> Unit

            null -> Unit
        }
    }
}
