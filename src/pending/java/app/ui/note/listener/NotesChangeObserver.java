/*
 * Passes each new String value from a lifecycle Observer to a static NotesFragment handler,
 * together with the fragment given at construction.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

/**
 * 观察字符串结果的变化并交给NotesFragment处理.
 */
public final class NotesChangeObserver implements Observer<String> {
    public final NotesFragment notesFragment;

    public NotesChangeObserver(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onChanged(String resultStr) {
        // The value is forwarded without a null check.
        NotesFragment.onResultChanged(notesFragment, resultStr);
    }
}
