/*
 * Hands its PhotoView to Logger2.attachPhotoView when run. The call sits in one branch of a
 * string-keyed dispatch loop that ends at its return case.
 */
package app.ui.notes.load.listener.second;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewRunnable implements Runnable {
    /**
     * Supplied by the constructor; the runnable keeps this view reachable for as long as the
     * runnable is referenced.
     */
    public final PhotoView photoView;

    public PhotoViewRunnable(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Steps through the states until the return state is reached.
        String str = "\u06d7\u06e4\u06dc\u06d9\u06e1\u06d7\u06d9\u06ec\u06d8\u06da\u06dc\u06ec\u06df\u06df\u06ec\u06e1\u06d9\u06ec\u06e2\u06d8\u06d8\u06e8\u06eb\u06d9\u06e0\u06d8\u06db\u06df\u06db\u06ec\u06e1\u06d7\u06eb\u06e6\u06d6\u06d7\u06e5\u06db\u06ec\u06e0\u06e1";
        while (true) {
            // The constants 0x298, 0x18c and 0x1bc fold to 0x2a8, so the full mask is 0xe2449acc.
            // Each case label equals a state string's hash XOR this mask.
            switch (str.hashCode() ^ 0x298 ^ 0x18c ^ 0x1bc ^ 0xe2449864) {
                case -1970508074:
                    // Returning from this case is the only way out of the loop; the other labelled
                    // cases reassign str and continue.
                    return;
                case 554163323:
                    str = "\u06d7\u06e6\u06df\u06d9\u06e5\u06e7\u06d8\u06e5\u06e2\u06ec\u06d7\u06da\u06e8\u06d8\u06e7\u06d8\u06e1\u06d8\u06e8\u06e4\u06d8\u06db\u06eb\u06e5\u06e5\u06df\u06db\u06d7\u06da\u06d6\u06d8\u06ec\u06e5\u06ec\u06ec\u06d8\u06da\u06d6\u06df\u06ec\u06e7\u06d6\u06db\u06df\u06e4\u06d6\u06d8";
                    continue;
                case 2145394359:
                    Logger2.attachPhotoView(this.photoView);
                    str = "\u06d6\u06e4\u06d6\u06d8\u06dc\u06e4\u06e1\u06d8\u06e4\u06dc\u06e7\u06d8\u06dc\u06e2\u06d8\u06d8\u06e8\u06e4\u06d9\u06d6\u06d6\u06d8\u06d8\u06d7\u06d6\u06e1\u06d8\u06d8\u06e6\u06d7\u06e6\u06e0\u06eb\u06d6\u06db\u06da\u06e2\u06e4\u06d6\u06e6\u06e4\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
