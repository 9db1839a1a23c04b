/*
 * Implements a callback interface whose one method hands an emitter to
 * ImageParseFragment.handleEmitter, together with the fragment given at construction. The work
 * sits inside a string-hash state loop, the same shape the other tasks in this package use. The
 * method declares FileNotFoundException, so its caller must catch or rethrow it.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import java.io.FileNotFoundException;

public final class ChapterKeywordHandler implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2 {

    /**
     * Holds the ImageParseFragment passed to the constructor; it is final, so it stays fixed for
     * the handler's life.
     */
    public final ImageParseFragment database;

    public ChapterKeywordHandler(ImageParseFragment fragment) {
        this.database = fragment;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2 emitter) throws FileNotFoundException {
        // Dispatch loop keyed on string hashes
        String str = "\u06e5\u06e7\u06ec\u06ec\u06d6\u06d6\u06e0\u06e2\u06e6\u06e4\u06e7\u06d6\u06d8\u06db\u06e6\u06ec\u06d7\u06e8\u06ec\u06e6\u06da\u06df\u06dc\u06e1\u06d8\u06e8\u06ec\u06e8\u06d8\u06e1\u06e1\u06e4\u06d6\u06eb\u06e8\u06e8\u06d9\u06e5\u06d8";
        while (true) {
            // hashCode is XORed with four constants in the switch expression. The case values
            // match only for the exact literals and constants written here.
            int hashCode = str.hashCode();
            switch (hashCode ^ 0x276 ^ 0x3f4 ^ 0x29e ^ 0x93a090e0) {
                case -248226804:
                    str = "\u06dc\u06e0\u06d9\u06ec\u06e0\u06dc\u06d8\u06df\u06e7\u06dc\u06d8\u06d9\u06d6\u06dc\u06da\u06e1\u06d8\u06e6\u06e6\u06e8\u06d6\u06da\u06d9\u06d8\u06db\u06dc\u06e4\u06d7\u06d9\u06e8\u06da\u06e4\u06e7\u06ec\u06e4\u06d6\u06ec\u06dc\u06e6\u06e2\u06e1\u06e7\u06e8\u06dc\u06e4\u06db\u06e7\u06d6";
                    break;
                case -145388740:
                    str = "\u06d8\u06d8\u06d8\u06e4\u06e5\u06d7\u06d6\u06e1\u06e5\u06e4\u06e5\u06e5\u06e4\u06e0\u06e4\u06d7\u06e8\u06e6\u06d8\u06e2\u06e2\u06e0\u06d6\u06df\u06e4\u06e1\u06e5\u06db\u06e0\u06e7\u06e5\u06e8\u06e8\u06e4\u06e8\u06ec\u06e5\u06d8\u06da\u06eb\u06d8\u06d6\u06e0\u06ec\u06da\u06e4\u06d8\u06df\u06e0\u06d9";
                    break;
                case 615618737:
                    return;
                case 1446478311:
                    // The emitter is passed on as received. Any exception thrown by handleEmitter
                    // leaves the loop and this method at once, skipping the later state changes.
                    ImageParseFragment.handleEmitter(this.database, emitter);
                    str = "\u06d7\u06e5\u06e7\u06d8\u06da\u06dc\u06da\u06d6\u06ec\u06e1\u06d8\u06ec\u06e7\u06d6\u06d8\u06d6\u06e1\u06eb\u06d6\u06ec\u06e1\u06d8\u06e0\u06e1\u06da\u06df\u06d7\u06e6\u06d8\u06df\u06d8\u06e5\u06df\u06ec\u06df\u06d8\u06d9\u06dc\u06e0\u06dc\u06e6\u06ec\u06e2\u06eb\u06d8\u06e8\u06e4";
                    break;
            }
        }
    }
}
