/*
 * Runnable that calls CameraFragment.applyNotion with a BookDao2.notion value and a
 * CameraFragment, both captured when the task is built. The call runs from one case of a loop that
 * switches on a transformed hash of a state string and stops at the returning case.
 */
package app.camera.task;

import app.data.BookDao2;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class NoteDao implements Runnable {
    public final BookDao2.notion database;
    public final CameraFragment activity;

    /**
     * The arguments come in as notion then fragment, and applyNotion is called in that same order.
     */
    public NoteDao(BookDao2.notion notion, CameraFragment cameraFragment) {
        this.database = notion;
        this.activity = cameraFragment;
    }

    @Override
    public final void run() {
        // Dispatch loop keyed on string hashes
        String str = "\u06e0\u06e5\u06e1\u06d8\u06d6\u06eb\u06e0\u06d7\u06df\u06d6\u06da\u06e1\u06db\u06e2\u06db\u06e8\u06ec\u06e6\u06d8\u06e7\u06db\u06e5\u06e7\u06d9\u06dc\u06d8\u06e1\u06e6\u06e8\u06d8\u06db\u06eb\u06d9\u06e1\u06e8\u06da\u06e8\u06e2\u06e2\u06d8\u06dc\u06d8\u06e5\u06eb\u06d8\u06d8\u06e2\u06e1\u06e2\u06e6\u06ec\u06d6\u06d8\u06e8\u06d9\u06d9\u06db\u06d7\u06e4";
        while (true) {
            // The hash is XORed with four constants; the case values match only while the literals
            // and these constants stay exactly as written.
            int hashCode = str.hashCode() ^ 0x172 ^ 0x303 ^ 0x2bd ^ 0x4c3600f;
            switch (hashCode) {
                case -1912138173:
                    return;
                case -1095363059:
                    CameraFragment.applyNotion(this.database, this.activity);
                    str = "\u06e0\u06e1\u06dc\u06d8\u06eb\u06d6\u06e0\u06e5\u06db\u06df\u06d7\u06dc\u06da\u06e4\u06e0\u06d8\u06e5\u06d8\u06e6\u06e1\u06da\u06df\u06e6\u06ec\u06ec\u06e5\u06d8\u06df\u06e5\u06d8\u06d8\u06d7\u06dc\u06dc\u06d8\u06e2\u06eb\u06d6\u06d8";
                    break;
                case 2018367356:
                    str = "\u06e1\u06d9\u06db\u06db\u06db\u06e8\u06d9\u06dc\u06e5\u06e1\u06dc\u06d7\u06ec\u06d6\u06db\u06e0\u06d7\u06d6\u06e1\u06d6\u06e4\u06e2\u06e7\u06eb\u06d7\u06d8\u06dc\u06d8\u06ec\u06d7\u06d6\u06d8";
                    break;
            }
        }
    }
}
