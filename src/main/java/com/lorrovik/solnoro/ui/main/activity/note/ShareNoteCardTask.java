/*
 * Opens the share-card screen for one note from a tag's note list, run later as a no-argument
 * Kotlin function. Invoking it reads the note's share text and idea, turns either into a single
 * space when it is only a zero-width joiner, and then starts ShareCardActivity from the owner's
 * host activity.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import common.util.text.extensions.NoteTexts;

import com.lorrovik.common.model.vo.Note;

import android.app.Activity;

import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity;

public final class ShareNoteCardTask extends Lambda<Unit> implements Function0<Unit> {
    public final NotesOfTagActivity owner;
    public final Note note;

    public ShareNoteCardTask(NotesOfTagActivity notesOfTagActivity, Note note) {
        super(0);
        this.owner = notesOfTagActivity;
        this.note = note;
    }

    @Override
    public Unit invoke() {
        shareNoteCard();
        // Returns Unit so the task can stand wherever a Kotlin Function0 is expected.
        return Unit.INSTANCE;
    }

    public final void shareNoteCard() {
        Activity activity = NotesOfTagActivity.getHostActivity(this.owner);

        String content = NoteTexts.getShareContent(this.note, "<this>");
        // A text made of a single zero-width joiner is shown as a blank space
        if (content.length() == 1 && content.charAt(0) == '\u200d') {
            content = NoteTexts.replaceChar(content, '\u200d', ' ', false, 4);
        }

        String idea = NoteTexts.getShareIdea(this.note, "<this>");
        // Only a text that is exactly one joiner is changed, so longer ideas keep any joiners
        // unchanged.
        if (idea.length() == 1 && idea.charAt(0) == '\u200d') {
            idea = NoteTexts.replaceChar(idea, '\u200d', ' ', false, 4);
        }

        // The book's author and name are passed together with both texts.
        ShareCardActivity.start(activity, content, idea, this.note.getBelongBook().getAuthor(),
                this.note.getBelongBook().getName());
    }
}
