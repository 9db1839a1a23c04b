/*
 * Supplies an empty MutableLiveData for a list of Tag values through a zero-argument function
 * object. Logger2 hands this object to Kotlin's lazy, so the holder is built only when its
 * repository value is first read. invoke delegates to getTagLiveData, and each call of either
 * method returns a new instance.
 */
package app.core.ui.page.form;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.common.model.vo.Tag;

import java.util.List;

public final class BookListProvider
        extends Lambda
        implements Function0 {
    /**
     * Shared instance passed to the lazy delegate; it holds no state, so one object serves every
     * caller.
     */
    public static final BookListProvider INSTANCE = new BookListProvider();

    public BookListProvider() {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        String s = "\u06e0\u06da\u06d6\u06d8\u06df\u06d8\u06d8\u06d8\u06eb\u06d6\u06e2\u06e4\u06d8\u06e6\u06dc\u06dc\u06d9\u06df\u06df\u06e6\u06d8\u06e5\u06d9\u06d7\u06d9\u06e2\u06da\u06e0\u06d6\u06d8\u06e5\u06e7\u06ec\u06d6\u06e6\u06e2\u06e1\u06ec\u06d6\u06d8\u06db\u06e7\u06d6\u06d7\u06e5\u06e5\u06da\u06eb\u06d8\u06d8\u06e7\u06d9\u06e5\u06ec\u06e4\u06d8\u06e5";
        // Each pass switches on the hash of the current state string. One case swaps in another
        // state and the other returns, so the method ends only by returning the new holder.
        while (true) {
            switch (s.hashCode() ^ 0x275 ^ 0x2b ^ 0x3b0 ^ 0x3421defe) {
                case -1429498948:
                    s = "\u06d9\u06e7\u06e6\u06d9\u06ec\u06eb\u06da\u06da\u06e8\u06db\u06db\u06e1\u06d8\u06db\u06e4\u06df\u06e0\u06e6\u06dc\u06dc\u06e1\u06e6\u06d8\u06e7\u06ec\u06e2\u06e0\u06da\u06e6\u06e5\u06db\u06eb\u06e8\u06ec\u06e5\u06d8\u06db\u06db\u06e5\u06e7\u06d6\u06e7\u06d8\u06d7\u06dc\u06e5\u06d8\u06e2\u06e1\u06e2\u06da\u06df\u06ec\u06da\u06da\u06e1\u06d8\u06e8\u06d7\u06eb";
                    break;
                case -783416581:
                    return getTagLiveData();
            }
        }
    }

    public final MutableLiveData<List<Tag>> getTagLiveData() {
        String s = "\u06e8\u06d8\u06d7\u06e4\u06e8\u06e7\u06d8\u06e5\u06da\u06ec\u06e7\u06db\u06dc\u06d6\u06e8\u06e6\u06db\u06df\u06e1\u06da\u06e5\u06db\u06e0\u06e5\u06d6\u06eb\u06d9\u06e5\u06e5\u06eb\u06d6\u06d8\u06db\u06db\u06d6\u06e1\u06eb\u06ec\u06e4\u06d7\u06e1\u06e7\u06e0\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0x2e9 ^ 0x39f ^ 0x353 ^ 0xe0d48fab) {
                case 118892970:
                    return new MutableLiveData<>();
                case 930852456:
                    s = "\u06eb\u06d9\u06e1\u06e2\u06d6\u06e1\u06e5\u06e0\u06d9\u06e0\u06e6\u06e5\u06d8\u06e0\u06d8\u06d9\u06e8\u06da\u06d8\u06d8\u06e5\u06d9\u06e6\u06db\u06e1\u06e8\u06d8\u06e1\u06db\u06dc\u06d8\u06e1\u06e0\u06e5\u06d8\u06db\u06e1\u06e7\u06d6\u06e2\u06e2\u06dc\u06e6\u06e7\u06d8\u06d7\u06e1\u06d8";
                    break;
            }
        }
    }
}
