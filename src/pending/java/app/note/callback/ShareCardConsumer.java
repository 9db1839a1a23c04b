/*
 * Receives a String from an RxJava stream and passes it to ShareCardPresenter.shareCardImage,
 * together with a Bitmap and a ShareCardPresenter that are both fixed at construction. accept runs
 * a state loop keyed by the local string's hash XORed with four constants. Its cases make that
 * call, switch to another string, or return.
 */
package app.note.callback;

import android.graphics.Bitmap;

import com.lorrovik.solnoro.mvp.presenter.note.ShareCardPresenter;

public final class ShareCardConsumer implements io.reactivex.functions.Consumer {
    /**
     * Both fields are final and set together in the constructor, so each accept call reuses the
     * same presenter and bitmap.
     */
    public final ShareCardPresenter presenter;
    public final Bitmap bitmap;

    public ShareCardConsumer(ShareCardPresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06e5\u06e2\u06e8\u06e5\u06e7\u06d6\u06dc\u06d6\u06e5\u06d8\u06d9\u06e6\u06ec\u06e8\u06d8\u06e8\u06d8\u06da\u06e4\u06da\u06da\u06eb\u06e2\u06ec\u06ec\u06ec\u06e5\u06eb\u06dc\u06d8\u06da\u06d9\u06e5";
        while (true) {
            // Only the case that returns ends accept. Each other case sets a new s for the next
            // pass.
            switch (s.hashCode() ^ 0x254 ^ 0x52 ^ 0x85 ^ 0xfc44b627) {
                case -382996183:
                    return;
                case 350791430:
                    s = "\u06d8\u06e2\u06e5\u06d8\u06da\u06e4\u06e5\u06d8\u06e1\u06d8\u06d8\u06d8\u06eb\u06e0\u06dc\u06d8\u06e1\u06e7\u06d7\u06db\u06e4\u06d7\u06e1\u06ec\u06d6\u06d8\u06e7\u06eb\u06d7\u06db\u06d6\u06db\u06e7\u06eb";
                    break;
                case 1162195923:
                    // The emitted value is cast to String and passed as the call's third argument,
                    // so a value of any other type throws ClassCastException.
                    ShareCardPresenter.shareCardImage(this.presenter, this.bitmap, (String) value);
                    s = "\u06db\u06d9\u06d7\u06da\u06e8\u06e6\u06d8\u06d8\u06e0\u06e6\u06dc\u06d9\u06da\u06da\u06db\u06e5\u06d8\u06d8\u06da\u06e0\u06db\u06e1\u06d8\u06df\u06d9\u06d6\u06d8\u06d9\u06e6\u06e1\u06d8\u06e6\u06d6\u06e0\u06d7\u06eb\u06e2\u06d7\u06e4\u06d6\u06d8";
                    break;
                case 1808281497:
                    s = "\u06da\u06d7\u06df\u06ec\u06e5\u06db\u06e4\u06d6\u06e7\u06d8\u06d9\u06eb\u06d9\u06e0\u06e5\u06dc\u06e4\u06e6\u06e5\u06d8\u06dc\u06e5\u06df\u06ec\u06eb\u06e4\u06d9\u06e8\u06dc\u06d8\u06db\u06dc\u06d9\u06e6\u06dc\u06e7\u06eb\u06dc\u06d7\u06e6\u06e8\u06da\u06e5\u06d8\u06e5\u06e2\u06e4\u06e5\u06d8\u06e7\u06e1\u06eb";
                    break;
            }
        }
    }
}
