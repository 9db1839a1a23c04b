/*
 * Wraps a position and a NoteContainerFragment as a Runnable, so that applying the position can be
 * deferred; run passes both values, fixed at construction, to the static applyPosition.
 */
package app.ui.main.container.fragment.listener;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteContainerRunnable implements Runnable {
    public final int position;
    public final NoteContainerFragment fragment;

    public NoteContainerRunnable(int position, NoteContainerFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NoteContainerFragment.applyPosition(position, fragment);
    }
}
