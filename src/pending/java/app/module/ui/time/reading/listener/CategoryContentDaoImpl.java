/*
 * Observer that receives Pair values and passes each one to the static
 * BackupStepConsumer.handlePair with the BackupStepConsumer it was built with. Unlike the other
 * listeners in this package, it targets a consumer object rather than the fragment. Dispatch goes
 * through the same string-hash state loop.
 */
package app.module.ui.time.reading.listener;

import androidx.lifecycle.Observer;

import app.util.Pair;

public final class CategoryContentDaoImpl implements Observer {
    /**
     * The consumer every received Pair is routed to; final and set once in the constructor.
     */
    public final BackupStepConsumer consumer;

    public CategoryContentDaoImpl(BackupStepConsumer backupStepConsumer) {
        this.consumer = backupStepConsumer;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine driven by the hash code of the current state string
        String str = "\u06ec\u06ec\u06da\u06d9\u06dc\u06e6\u06d8\u06df\u06d9\u06e2\u06d8\u06d8\u06d8\u06d8\u06d8\u06e1\u06d6\u06e0\u06e1\u06e6\u06d8\u06da\u06ec\u06e8\u06d8\u06e1\u06d8\u06e1\u06d8\u06ec\u06e7\u06e4\u06d7\u06df";
        while (true) {
            // The mask works out as 0x315 ^ 0x2a1 = 0x1b4, then ^ 0x205 = 0x3b1, then ^ 0x3bd53a5d
            // = 0x3bd539ec.
            switch (str.hashCode() ^ 0x315 ^ 0x2a1 ^ 0x205 ^ 0x3bd53a5d) {
                case -2125610186:
                    str = "\u06e0\u06da\u06d6\u06da\u06e1\u06e6\u06d7\u06da\u06d8\u06df\u06d8\u06ec\u06dc\u06e1\u06e6\u06e5\u06d8\u06db\u06e0\u06ec\u06e7\u06e8\u06e8\u06db\u06db\u06db\u06d6\u06e5\u06d6\u06d7";
                    break;
                case -259406549:
                    // This is a raw Pair cast, so no element types are checked here; a mismatch
                    // inside the pair surfaces only in handlePair.
                    BackupStepConsumer.handlePair(this.consumer, (Pair) obj);
                    str = "\u06e5\u06e8\u06da\u06e8\u06ec\u06d8\u06d8\u06dc\u06e8\u06df\u06e7\u06df\u06e0\u06eb\u06e4\u06e1\u06d8\u06e8\u06d8\u06e6\u06d8\u06d8\u06db\u06ec\u06e2\u06e6\u06d8\u06e1\u06ec\u06db\u06dc\u06df\u06d7\u06db\u06e0\u06e8\u06df\u06d9\u06e1\u06d8\u06d7\u06e7\u06e5\u06d8\u06dc\u06dc\u06eb\u06db\u06ec\u06d9\u06e0\u06d6\u06d6\u06d8";
                    break;
                case -16543596:
                    str = "\u06eb\u06dc\u06e6\u06d8\u06da\u06d9\u06e8\u06e5\u06d7\u06d8\u06d8\u06eb\u06db\u06e8\u06d8\u06e4\u06e5\u06d8\u06d8\u06da\u06dc\u06e7\u06d8\u06dc\u06e0\u06e0\u06e7\u06d6\u06e6\u06d8\u06d7\u06db\u06e6\u06d9\u06dc\u06d6\u06d8\u06d7\u06dc\u06d8\u06e7\u06e5\u06e2";
                    break;
                // The return case, which ends the loop and onChanged.
                case 736028215:
                    return;
            }
        }
    }
}
