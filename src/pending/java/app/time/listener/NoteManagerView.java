/*
 * Note widget callback that, on each widget action, calls ReadTimingFragment.handleWidgetAction
 * with the text and fragment captured when it was built, so each instance carries its own text.
 */
package app.time.listener;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import app.feature.note.ui.NoteWidgetCallback;

public final class NoteManagerView implements NoteWidgetCallback {
    public final String text;
    public final ReadTimingFragment activity2;

    public NoteManagerView(String text, ReadTimingFragment readTimingFragment) {
        this.text = text;
        activity2 = readTimingFragment;
    }

    @Override
    public final void onWidgetAction() {
        ReadTimingFragment.handleWidgetAction(text, activity2);
    }
}
