/*
 * Runnable wrapper around a NoteContainerFragment whose run method passes the captured fragment to
 * the fragment class's static L0 method.
 */
package app.ui.home.container.action.listener;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteContainerRunnable2 implements Runnable {

    public final NoteContainerFragment f;

    public NoteContainerRunnable2(NoteContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void run() {
        NoteContainerFragment.L0(this.f);
    }
}
