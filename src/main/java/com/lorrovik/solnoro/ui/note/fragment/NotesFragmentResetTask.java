/*
 * Runnable that clears the restored flag on the held NotesFragment when run; both switch branches
 * call setRestored(false), so caseId 0 and every other id have the same effect.
 */
package com.lorrovik.solnoro.ui.note.fragment;

public final class NotesFragmentResetTask implements Runnable {
    public final int caseId;
    public final NotesFragment fragment;

    public NotesFragmentResetTask(NotesFragment notesFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = notesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.fragment.setRestored(false);
                return;
            default:
                this.fragment.setRestored(false);
                return;
        }
    }
}
